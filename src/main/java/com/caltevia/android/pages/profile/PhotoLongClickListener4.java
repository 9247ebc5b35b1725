/*
 * Long-click listener built by the activity's view binder, which casts the pressed view through
 * the ButterKnife finder to the parameter type of onPhotoLongClick and returns that method's
 * result as the consumed flag.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife;

class PhotoLongClickListener4 implements View.OnLongClickListener {
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;
    final ButterKnife.Finder finder;

    PhotoLongClickListener4(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public boolean onLongClick(View view) {
        return activity.onPhotoLongClick(finder.castParam(view, "onLongClick", 0, "onPhotoLongClick", 0));
    }
}
