/*
 * Turns the choice in the search visibility dialog into a boolean for
 * SettingActivity.setSearchVisible.
 */
package com.caltevia.android.pages.settings;

import android.content.DialogInterface;

class SettingSearchDialogListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingSearchDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the first item (which = 0) passes true; every other item or button passes false.
        if (which == 0) {
            activity.setSearchVisible(true);
        } else {
            activity.setSearchVisible(false);
        }
    }
}
