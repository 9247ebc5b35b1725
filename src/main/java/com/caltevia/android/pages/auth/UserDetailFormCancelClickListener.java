/*
 * Passes each click, with the clicked view, to UserDetailFormActivity.onClick; the ButterKnife
 * DebouncingOnClickListener base drops rapid repeat clicks, and doClick never reads the stored
 * binder.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailFormCancelClickListener extends DebouncingOnClickListener {
    final UserDetailFormActivity activity;
    final UserDetailFormActivity$$ViewBinder binder;

    UserDetailFormCancelClickListener(final UserDetailFormActivity$$ViewBinder binder, final UserDetailFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
