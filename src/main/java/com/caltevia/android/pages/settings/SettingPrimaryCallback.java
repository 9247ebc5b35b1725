/*
 * Receives the level chosen in the privacy picker and applies it to the phone number's visibility
 * through SettingActivity.setPhoneVisibility.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.pages.tool.privacy.PrivacyCallback;

class SettingPrimaryCallback implements PrivacyCallback {

    final SettingActivity activity;
    SettingPrimaryCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacySelected(PrivacyLevel level) {
        activity.setPhoneVisibility(level);
    }
}
