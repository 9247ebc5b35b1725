/*
 * Relays the Revenue picked in the income selector to the activity's setOccupation.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.model.Revenue;
import com.caltevia.android.pages.tool.income.IncomeSelectListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ModelResultCallback implements IncomeSelectListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    ModelResultCallback(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onSelected(Revenue rev) {
        boolean[] $jacocoInit = $jacocoInit();
        // rev is passed on as given, with no null or value check, so the activity sees exactly
        // what the selector reported.
        this.activity.setOccupation(rev);
        $jacocoInit[1] = true;
    }

    /**
     * Caches the probe array after the first Offline.getProbes call; 2 probes cover the
     * constructor and onSelected.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = ModelResultCallback.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-6344187222948096168L, "com/caltevia/android/pages/profile/MyProfileActivity$4", 2);
            ModelResultCallback.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
