/*
 * Runnable that draws a blurred copy of the callback's photo view into its thumbnail view with the
 * Blurry library.
 */
package com.caltevia.android.pages.profile;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ProfileSubmitTask implements Runnable {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final PhotoLoadCallback target;

    ProfileSubmitTask(PhotoLoadCallback target) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
    }

    @Override
    public void run() {
        boolean[] $jacocoInit = $jacocoInit();
        // activity, photoView and thumbView are read from the callback only when run, so they must
        // be set by then; sampling(1) blurs at full size without downscaling, and because it
        // touches views it belongs on the main thread.
        jp.wasabeef.blurry.Blurry.with(this.target.activity).sampling(1).capture(this.target.photoView).into(this.target.thumbView);
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProfileSubmitTask.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(6055562695918512870L, "com/caltevia/android/pages/profile/MyProfileActivity$1$1", 2);
            ProfileSubmitTask.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
