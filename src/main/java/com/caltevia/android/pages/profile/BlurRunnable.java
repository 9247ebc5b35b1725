/*
 * Captures the target view as currently drawn, blurs it asynchronously into the backdrop, then
 * drops both view references held by the callback.
 */
package com.caltevia.android.pages.profile;

class BlurRunnable implements Runnable {
    final BlurImageCallback owner;

    BlurRunnable(BlurImageCallback bic) {
        owner = bic;
    }

    @Override
    public void run() {
        jp.wasabeef.blurry.Blurry.with(owner.target.getContext()).async().sampling(1).capture(owner.target).into(owner.backdrop);
        owner.target = null;
        owner.backdrop = null;
    }
}
