/*
 * Confirm-button handler for the optional update dialog: opens the download URL with a view
 * intent, so the system picks the app that shows it, then closes the splash.
 */
package com.caltevia.android.pages.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlClickListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;
    final String url;

    OpenUrlClickListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.url));
        this.activity.startActivity(intent);
        // Finishing afterwards means the user does not come back to the splash screen.
        this.activity.finish();
    }

}
