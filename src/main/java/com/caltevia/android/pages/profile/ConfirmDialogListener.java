/*
 * Dialog click handler that opens the activity's photo picker through pickPhotos.
 */
package com.caltevia.android.pages.profile;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    ConfirmDialogListener(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] $jacocoInit = $jacocoInit();
        // which is ignored, so every button wired to this listener starts the photo picker; the
        // dialog alone decides which buttons use it.
        this.activity.pickPhotos();
        $jacocoInit[1] = true;
    }

    /**
     * Looks up the probe array on the first call and keeps it in the static field; 2 probes cover
     * the constructor and onClick.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = ConfirmDialogListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(8696825477851194820L, "com/caltevia/android/pages/profile/MyProfileActivity$6", 2);
            ConfirmDialogListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
