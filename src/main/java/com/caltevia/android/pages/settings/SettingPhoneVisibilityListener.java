/*
 * Forwards a click on the phone visibility row to SettingActivity.pressPhoneVisibility, with quick
 * repeat taps dropped by the debouncing base class.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPhoneVisibilityListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingPhoneVisibilityListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pressPhoneVisibility();
    }
}
