/*
 * Picasso callback that, once an image load succeeds, posts a ProfileSubmitTask built from this
 * callback to the photo view's UI thread queue; a failed load does nothing.
 */
package com.caltevia.android.pages.profile;

import android.widget.ImageView;

class PhotoLoadCallback implements com.squareup.picasso.Callback {
  final MyProfileActivity activity;
  final ImageView photoView;
  final ImageView thumbView;

  PhotoLoadCallback(MyProfileActivity activity, ImageView photoView, ImageView thumbView) {
    this.activity = activity;
    this.photoView = photoView;
    this.thumbView = thumbView;
  }

  @Override public void onSuccess() {
    photoView.post(new ProfileSubmitTask(this));
  }

  @Override public void onError() {
  }
}
