package com.caltevia.android.pages.profile;

import com.caltevia.android.pages.tool.exp.OnExperienceSelectedListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Sends the number chosen in the experience picker to the experience field.
 */
class IntegerResultCallback implements OnExperienceSelectedListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    IntegerResultCallback(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onSelected(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Boxed because setWeight takes an Integer. The picked value is passed on with no range
        // check.
        this.activity.setWeight(Integer.valueOf(value));
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = IntegerResultCallback.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-5719782350424745169L, "com/caltevia/android/pages/profile/MyProfileActivity$3", 2);
            IntegerResultCallback.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
