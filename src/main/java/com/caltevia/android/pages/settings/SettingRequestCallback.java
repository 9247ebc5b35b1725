/*
 * Sends the logout request for the settings screen; both result callbacks are empty, so the screen
 * does nothing with the server reply.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.api.LogoutAPI;

class SettingRequestCallback extends LogoutAPI {

    final SettingActivity activity;

    SettingRequestCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String description, Throwable throwable) {
    }
}
