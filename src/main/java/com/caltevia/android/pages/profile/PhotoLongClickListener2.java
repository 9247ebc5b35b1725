/*
 * Routes a long press on a photo view to the profile activity's onPhotoLongClick, after casting
 * the View to ImageView through the Finder.
 */
package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

class PhotoLongClickListener2 implements View.OnLongClickListener {
  final MyProfileActivity$$ViewBinder binder;
  final MyProfileActivity activity;
  final Finder finder;

  PhotoLongClickListener2(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override public boolean onLongClick(View view) {
    // The activity's result is returned as is, so true consumes the long press and no click
    // follows it.
    return activity.onPhotoLongClick(finder.<ImageView>castParam(view, "onLongClick", 0, "onPhotoLongClick", 0));
  }
}
