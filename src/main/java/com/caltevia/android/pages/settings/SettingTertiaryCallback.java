/*
 * Receives the level chosen in the privacy picker and applies it to the WeChat account's
 * visibility through SettingActivity.setWechatVisibility.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.pages.tool.privacy.PrivacyCallback;

class SettingTertiaryCallback implements PrivacyCallback {
    final SettingActivity activity;
    SettingTertiaryCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrivacySelected(PrivacyLevel level) {
        activity.setWechatVisibility(level);
    }
}
