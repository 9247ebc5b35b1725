package com.caltevia.android.pages.profile;

import c.a.a.a_2;

class BlurRunnable2 implements Runnable {
    final BlurCallback owner;

    BlurRunnable2(BlurCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        a_2.a(owner.target.getContext()).a().a(1).a(owner.target).a(owner.source);
        // References are dropped after one run, so running it again would throw
        // NullPointerException.
        owner.target = null;
        owner.source = null;
    }
}
