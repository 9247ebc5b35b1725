/*
 * Maps a choice in a gender dialog to a Gender and passes it to
 * UserInfoFormActivity.validateGender, recording coverage probes as it goes.
 */
package com.caltevia.android.pages.auth;

import android.content.DialogInterface;

import com.caltevia.android.model.Gender;

import org.jacoco.agent.rt.internal_773e439.Offline;

class GenderDialogListener implements android.content.DialogInterface.OnClickListener
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormActivity activity;
    
    GenderDialogListener(UserInfoFormActivity activity)
    {
        boolean[] probes = $jacocoInit();
        this.activity = activity;
        probes[0] = true;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        boolean[] probes = $jacocoInit();
        // Item 0 selects MALE and item 1 selects FEMALE. Any other value, such as a negative
        // dialog button constant, falls to default and changes nothing.
        switch(which)
        {
            default:
            probes[1] = true;
            break;
            case 0:
            this.activity.validateGender(Gender.MALE);
            probes[2] = true;
            break;
            case 1:
            this.activity.validateGender(Gender.FEMALE);
            probes[3] = true;
            break;
        }
        probes[4] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            // Loads the five-flag probe array once and keeps it in the static field for later
            // calls.
            probes = Offline.getProbes(-7339617920033291915L, "com/caltevia/android/pages/auth/UserInfoFormActivity$1", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
