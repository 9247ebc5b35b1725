/*
 * Maps the list position chosen in a dialog to a Gender and passes it to the activity's setRegion.
 */
package com.caltevia.android.pages.profile;

import android.content.DialogInterface;

import com.caltevia.android.model.Gender;

import org.jacoco.agent.rt.internal_773e439.Offline;

class GenderDialogListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    GenderDialogListener(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] $jacocoInit = $jacocoInit();
        // Position 0 gives MALE and 1 gives FEMALE, so the dialog's items must be listed in that
        // order; any other value, such as a button constant, changes nothing.
        switch (which) {
            case 0:
                this.activity.setRegion(Gender.MALE);
                $jacocoInit[2] = true;
                break;
            case 1:
                this.activity.setRegion(Gender.FEMALE);
                $jacocoInit[3] = true;
                break;
            default:
                $jacocoInit[1] = true;
                break;
        }
        $jacocoInit[4] = true;
    }

    /**
     * Fetches and caches the probe array once; 5 probes match indices 0 to 4, set by the
     * constructor, the three switch outcomes and the exit.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = GenderDialogListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-1110082728602374804L, "com/caltevia/android/pages/profile/MyProfileActivity$11", 5);
            GenderDialogListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
