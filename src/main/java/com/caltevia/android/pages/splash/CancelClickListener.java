/*
 * Handles the optional update dialog's decline button by cancelling the dialog, so that dialog's
 * cancel listener carries the splash flow forward.
 */
package com.caltevia.android.pages.splash;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;

    CancelClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel(); // See: SplashCancelListener
    }

}
