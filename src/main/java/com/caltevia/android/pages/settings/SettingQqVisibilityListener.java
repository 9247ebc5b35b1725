/*
 * Forwards a click on the QQ visibility row to SettingActivity.pressQQVisibility, with quick
 * repeat taps dropped by the debouncing base class.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingQqVisibilityListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingQqVisibilityListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pressQQVisibility();
    }
}
