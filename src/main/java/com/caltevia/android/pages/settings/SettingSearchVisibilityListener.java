/*
 * Forwards a click on the row for visibility in search results to
 * SettingActivity.pressVisibilityInSearchResult, with quick repeat taps dropped by the debouncing
 * base class.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSearchVisibilityListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingSearchVisibilityListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.pressVisibilityInSearchResult();
    }
}
