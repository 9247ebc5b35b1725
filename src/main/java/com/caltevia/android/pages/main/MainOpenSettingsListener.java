package com.caltevia.android.pages.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Set up now" in the location permission dialog: opens this app's page in the system settings,
 * where the permission can be granted.
 */
class MainOpenSettingsListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainOpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
