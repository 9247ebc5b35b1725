/*
 * Forwards a click on the settings screen's logs row to SettingActivity.pressLogs, with quick
 * repeat taps dropped by the debouncing base class.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingLogsListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingLogsListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pressLogs();
    }
}
