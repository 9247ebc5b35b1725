/*
 * Cancel listener for the forced update dialog: backing out of that dialog closes the splash
 * activity instead of going on into the app.
 */
package com.caltevia.android.pages.splash;

import android.content.DialogInterface;

class FinishCancelListener implements DialogInterface.OnCancelListener {

    final SplashActivity activity;

    FinishCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

}
