/*
 * Sends a click on a profile photo to the activity's onPhotoClick as an ImageView. Because it
 * extends ButterKnife's DebouncingOnClickListener, a burst of clicks yields one doClick call.
 */
package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class PhotoClickBinding extends DebouncingOnClickListener {
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;
    final ButterKnife.Finder finder;

    PhotoClickBinding(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View v) {
        // castParam casts the clicked view to ImageView; the method names and indices only label
        // the error raised if that cast fails.
        activity.onPhotoClick(finder.<ImageView>castParam(v, "doClick", 0, "onPhotoClick", 0));
    }
}
