/*
 * Confirm-button handler for the forced update dialog; it opens the download URL with a view
 * intent and then closes the splash screen.
 */
package com.caltevia.android.pages.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;
    final String url;

    OpenUrlDialogListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.url));
        this.activity.startActivity(intent);
        // Closing here means confirming a forced update never goes on into the app.
        this.activity.finish();
    }

}
