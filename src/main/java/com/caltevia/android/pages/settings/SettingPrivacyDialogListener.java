/*
 * Turns the item tapped in the lurk status dialog into a LurkStatus, stores it on the activity and
 * applies it.
 */
package com.caltevia.android.pages.settings;

import android.content.DialogInterface;

import com.caltevia.android.utils.LurkStatus;

class SettingPrivacyDialogListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingPrivacyDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positions must match the dialog's item order; for example, tapping the third item (which
        // = 2) selects LURK.
        switch (which) {
            case 0:
                activity.selectedLurkStatus = LurkStatus.PUBLIC;
                break;
            case 1:
                activity.selectedLurkStatus = LurkStatus.DISABLE_NEARBY;
                break;
            case 2:
                activity.selectedLurkStatus = LurkStatus.LURK;
                break;
            default:
                // Any other value, such as a negative dialog button constant, stores null and
                // passes null to setLurkStatus.
                activity.selectedLurkStatus = null;
                break;
        }
        activity.setLurkStatus(activity.selectedLurkStatus);
    }
}
