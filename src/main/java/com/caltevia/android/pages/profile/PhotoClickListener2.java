/*
 * Passes a debounced click on a photo view to the profile activity's onPhotoClick, first casting
 * the clicked View to ImageView through the Finder.
 */
package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

class PhotoClickListener2 extends DebouncingOnClickListener {
  final MyProfileActivity$$ViewBinder binder;
  final MyProfileActivity activity;
  final Finder finder;

  PhotoClickListener2(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override public void doClick(View view) {
    // The method names and zero indexes given to castParam only label this cast, so a failed cast
    // names the binding that broke.
    activity.onPhotoClick(finder.<ImageView>castParam(view, "doClick", 0, "onPhotoClick", 0));
  }
}
