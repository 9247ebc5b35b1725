package com.caltevia.android.pages.main;

import android.content.DialogInterface;

/**
 * "Dismiss" in the location permission dialog: closes the dialog and leaves the permission as it
 * is.
 */
class MainDialogIgnoreListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDialogIgnoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
