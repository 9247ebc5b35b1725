/*
 * Routes a long press to MyProfileActivity.onPhotoLongClick after the Finder casts the pressed
 * View to that method's parameter type.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;

class PhotoLongClickListener5 implements View.OnLongClickListener {

    final MyProfileActivity$$ViewBinder binder;

    final MyProfileActivity activity;

    final Finder finder;

    PhotoLongClickListener5(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The activity's boolean goes back to Android unchanged; true marks the long press as
        // consumed, so no ordinary click follows on release.
        return activity.onPhotoLongClick(finder.castParam(view, "onLongClick", 0, "onPhotoLongClick", 0));
    }
}
