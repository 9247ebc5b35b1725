/*
 * Forwards a debounced click to MyProfileActivity.onActionButtonPressed; Butter Knife's
 * DebouncingOnClickListener filters rapid repeated clicks before doClick runs, and the clicked
 * View is not passed on.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionButtonClickListener extends DebouncingOnClickListener {

    final MyProfileActivity$$ViewBinder binder;

    final MyProfileActivity activity;

    ActionButtonClickListener(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionButtonPressed();
    }
}
