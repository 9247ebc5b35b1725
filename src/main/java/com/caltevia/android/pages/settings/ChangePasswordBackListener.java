/*
 * Forwards a click on the change-password screen's back button to
 * ChangePasswordActivity.onBackButtonPressed.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordBackListener extends DebouncingOnClickListener {

    final ChangePasswordActivity$$ViewBinder binder;
    final ChangePasswordActivity activity;

    ChangePasswordBackListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class filters rapid repeat taps, so a double tap on back reaches the
     * activity once, not twice.
     */
    @Override
    public void doClick(View view) {
        activity.onBackButtonPressed();
    }
}
