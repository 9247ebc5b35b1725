/*
 * Posted with a delay by the splash screen, so the login check runs only once the minimum display
 * time has passed.
 */
package com.caltevia.android.pages.splash;

class DelayedStartRunnable implements Runnable {

    final SplashActivity activity;

    DelayedStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Check login state
        this.activity.getPresenter().checkLoginState();
    }

}
