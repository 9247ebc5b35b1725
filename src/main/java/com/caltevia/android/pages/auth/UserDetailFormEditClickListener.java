/*
 * Hands each click, together with its view, to UserDetailFormActivity.onClick; extending
 * ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, and doClick never reads the
 * stored binder.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailFormEditClickListener extends DebouncingOnClickListener {
    final UserDetailFormActivity activity;
    final UserDetailFormActivity$$ViewBinder binder;

    UserDetailFormEditClickListener(final UserDetailFormActivity$$ViewBinder binder, final UserDetailFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        activity.onClick(view);
    }
}
