package com.caltevia.android.pages.profile;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Saves the profile from a dialog button.
 */
class RefreshDialogListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    RefreshDialogListener(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] $jacocoInit = $jacocoInit();
        // The loading view is shown first, then the save starts. which is ignored.
        this.activity.showLoading();
        this.activity.getModel().save();
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = RefreshDialogListener.$jacocoData;
        if ($jacocoData == null) {
            // Two probes, indices 0 and 1.
            $jacocoData = Offline.getProbes(5587247097590652230L, "com/caltevia/android/pages/profile/MyProfileActivity$9", 2);
            RefreshDialogListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
