/*
 * Handles an options dialog for one address slot: position 0 opens the map picker for a result,
 * and position 1 clears the address at the stored position.
 */
package com.caltevia.android.pages.profile;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltevia.android.pages.tool.EditUserIntentBuilder;

import org.jacoco.agent.rt.internal_773e439.Offline;

class PhotoOptionsClickListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;
    /**
     * Given both to the intent builder and to startActivityForResult, so the result comes back
     * under this same code and the activity can match it to this request.
     */
    final int requestCode;
    final int position;

    PhotoOptionsClickListener(MyProfileActivity activity, int requestCode, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.requestCode = requestCode;
        this.position = position;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] $jacocoInit = $jacocoInit();
        // Any other which value, such as a button constant, does nothing.
        switch (which) {
            case 0:
                Intent intent = new EditUserIntentBuilder(this.activity).toMapPicker(this.requestCode).build();
                this.activity.startActivityForResult(intent, this.requestCode);
                $jacocoInit[2] = true;
                break;
            case 1:
                this.activity.clearAddress(this.position);
                $jacocoInit[3] = true;
                break;
            default:
                $jacocoInit[1] = true;
                break;
        }
        $jacocoInit[4] = true;
    }

    /**
     * Caches the probe array after the first lookup; 5 probes cover indices 0 to 4.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = PhotoOptionsClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(3005159418621302040L, "com/caltevia/android/pages/profile/MyProfileActivity$10", 5);
            PhotoOptionsClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
