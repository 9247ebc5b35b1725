/*
 * Runs the action picked from a per-photo options dialog: remove the photo, open the photo picker,
 * or move the photo fixed when the listener was built.
 */
package com.caltevia.android.pages.profile;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ItemActionsDialogListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity activity;
    /**
     * Index of the photo the dialog was opened for; removePhotoAt and movePhoto act on it, while
     * pickPhotos does not use it.
     */
    final int itemId;

    ItemActionsDialogListener(MyProfileActivity activity, int itemId) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.itemId = itemId;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] $jacocoInit = $jacocoInit();
        // Positions 0, 1 and 2 must match the order of the dialog's items; any other value falls
        // through with no action.
        switch (which) {
            case 0:
                this.activity.removePhotoAt(this.itemId);
                $jacocoInit[2] = true;
                break;
            case 1:
                this.activity.pickPhotos();
                $jacocoInit[3] = true;
                break;
            case 2:
                this.activity.movePhoto(this.itemId);
                $jacocoInit[4] = true;
                break;
            default:
                $jacocoInit[1] = true;
                break;
        }
        $jacocoInit[5] = true;
    }

    /**
     * Fetches the probe array once and caches it; 6 probes cover indices 0 to 5.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = ItemActionsDialogListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-4731344100516205716L, "com/caltevia/android/pages/profile/MyProfileActivity$7", 6);
            ItemActionsDialogListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
