/*
 * Forwards a click on the change-password row of the settings screen to
 * SettingActivity.pressChangePassword, with rapid double taps filtered by the debouncing base.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingChangePasswordListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingChangePasswordListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pressChangePassword();
    }
}
