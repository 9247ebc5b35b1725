/*
 * Runs the delayed blur by capturing the owner's target view, blurring it asynchronously at
 * sampling 1 and showing the result in the source view.
 */
package com.caltevia.android.pages.profile;

import jp.wasabeef.blurry.Blurry;

class BlurRunnable2 implements Runnable {
    final BlurCallback owner;

    BlurRunnable2(BlurCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Blurry.with(owner.target.getContext()).async().sampling(1).capture(owner.target).into(owner.source);
        // Both references are dropped after one run, so the owner holds no views afterwards.
        owner.target = null;
        owner.source = null;
    }
}
