/*
 * Cancel listener for the optional update dialog: when the dialog is declined or backed out of,
 * routing goes on toward the timed login check.
 */
package com.caltevia.android.pages.splash;

import android.content.DialogInterface;

class SplashCancelListener implements DialogInterface.OnCancelListener {

    final SplashActivity activity;

    SplashCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.routeIntent(null);
    }

}
