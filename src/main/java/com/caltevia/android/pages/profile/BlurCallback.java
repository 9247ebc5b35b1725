/*
 * Picasso load callback for a profile image: once the image has loaded into the target view, it
 * waits 200 ms and then hands off to BlurRunnable2 to blur it into the source view.
 */
package com.caltevia.android.pages.profile;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

class BlurCallback implements Callback {
    final UserProfileFragment fragment;
    ImageView target;
    ImageView source;

    public BlurCallback(UserProfileFragment fragment, ImageView target, ImageView source) {
        this.fragment = fragment;
        this.target = target;
        this.source = source;
    }

    @Override
    public void onSuccess() {
        // View.postDelayed runs the blur on the target view's UI thread after 200 ms.
        target.postDelayed(new BlurRunnable2(this), 200L);
    }

    @Override
    public void onError() {

    }
}
