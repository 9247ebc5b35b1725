/*
 * Dialog click handler that switches the activity back to EditMode.NORMAL.
 */
package com.caltevia.android.pages.profile;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal_773e439.Offline;

class NormalTypeDialogListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    NormalTypeDialogListener(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] $jacocoInit = $jacocoInit();
        // which is ignored, so any button using this listener sets NORMAL mode, whatever mode was
        // active before.
        this.activity.setMode(EditMode.NORMAL);
        $jacocoInit[1] = true;
    }

    /**
     * Looks up the probe array on first use and caches it in the static field; 2 probes match the
     * two indices set.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = NormalTypeDialogListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1813860403171655899L, "com/caltevia/android/pages/profile/MyProfileActivity$8", 2);
            NormalTypeDialogListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
