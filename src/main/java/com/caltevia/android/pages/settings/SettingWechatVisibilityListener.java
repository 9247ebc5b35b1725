/*
 * Forwards a click on the WeChat visibility row to SettingActivity.pressWechatVisibility, with
 * quick repeat taps dropped by the debouncing base class.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingWechatVisibilityListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingWechatVisibilityListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pressWechatVisibility();
    }
}
