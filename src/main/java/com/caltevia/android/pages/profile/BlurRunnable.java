package com.caltevia.android.pages.profile;

class BlurRunnable implements Runnable {
    final BlurImageCallback owner;

    BlurRunnable(BlurImageCallback bic) {
        owner = bic;
    }

    @Override
    public void run() {
        // Drops both view references right after the blur call.
        c.a.a.a_2.a(owner.target.getContext()).a().a(1).a(owner.target).a(owner.backdrop);
        owner.target = null;
        owner.backdrop = null;
    }
}
