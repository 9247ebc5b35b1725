/*
 * Forwards a click on the change-password screen's action button to
 * ChangePasswordActivity.onActionButtonPressed.
 */
package com.caltevia.android.pages.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordActionListener extends DebouncingOnClickListener {

    final ChangePasswordActivity$$ViewBinder binder;
    final ChangePasswordActivity activity;

    ChangePasswordActionListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that are not rapid repeats, so a
     * quick double tap does not start the action twice.
     */
    @Override
    public void doClick(View view) {
        activity.onActionButtonPressed();
    }
}
