/*
 * Picasso load callback: once the image is in the target view, it waits 200 ms and then runs a
 * BlurRunnable that blurs that view into the backdrop view.
 */
package com.caltevia.android.pages.profile;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

class BlurImageCallback implements Callback {
    final ProfileActivity profile;
    ImageView target;
    ImageView backdrop;

    public BlurImageCallback(ProfileActivity p_, ImageView t_, ImageView b_) {
        profile = p_;
        target = t_;
        this.backdrop = b_;
    }

    @Override
    public void onSuccess() {
        target.postDelayed(new BlurRunnable(this), 200L);
    }

    @Override
    public void onError() {

    }
}
