/*
 * Forwards clicks to ForgotPasswordActivity.onActionButotnPressed; as a ButterKnife
 * DebouncingOnClickListener it drops rapid repeat clicks, and doClick reads only the activity
 * field, not the clicked view or binder.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordActionListener extends DebouncingOnClickListener {
    final ForgotPasswordActivity activity;
    final ForgotPasswordActivity$$ViewBinder binder;

    ForgotPasswordActionListener(final ForgotPasswordActivity$$ViewBinder binder, final ForgotPasswordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.onActionButotnPressed();
    }
}
