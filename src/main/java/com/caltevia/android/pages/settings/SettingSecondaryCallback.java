/*
 * Receives the level chosen in the privacy picker and applies it to the QQ account's visibility
 * through SettingActivity.setQQVisibility.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.pages.tool.privacy.PrivacyCallback;

class SettingSecondaryCallback implements PrivacyCallback {
    final SettingActivity activity;
    SettingSecondaryCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacySelected(PrivacyLevel level) {
        activity.setQQVisibility(level);
    }
}
