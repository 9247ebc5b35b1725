/*
 * Relays the MaritalStatus picked in the marital selector to the activity's setEducation.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.tool.marital.MaritalSelectListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class OptionResultCallback implements MaritalSelectListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;

    OptionResultCallback(MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onSelected(MaritalStatus status) {
        boolean[] $jacocoInit = $jacocoInit();
        // The status is forwarded unchanged and without a null check; ProfileView.setEducation
        // takes the same MaritalStatus type, so no conversion is needed.
        this.activity.setEducation(status);
        $jacocoInit[1] = true;
    }

    /**
     * Fetches the probe array once via Offline.getProbes and keeps it in the static field; 2
     * probes cover the constructor and onSelected.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = OptionResultCallback.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-6615950215537599439L, "com/caltevia/android/pages/profile/MyProfileActivity$5", 2);
            OptionResultCallback.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
