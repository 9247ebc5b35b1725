/*
 * Forwards each click to UserDetailFormActivity.onBackButtonPressed; the ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks, and doClick reads only the activity
 * field, not the view or binder.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailFormBackClickListener extends DebouncingOnClickListener {
    final UserDetailFormActivity activity;
    final UserDetailFormActivity$$ViewBinder binder;

    UserDetailFormBackClickListener(final UserDetailFormActivity$$ViewBinder binder, final UserDetailFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onBackButtonPressed();
    }
}
