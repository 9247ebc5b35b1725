/*
 * Sends a debounced click on one more profile row to MyProfileActivity.onRowClick with the
 * untouched view. It holds only the binder and the activity, and needs no Finder.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RowClickListener32 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;

    RowClickListener32(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    /**
     * Obtains the probe array from the JaCoCo agent lazily and stores it for reuse by every call.
     * The constructor sets slot 0, and a click sets slot 1 once it has been forwarded.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2817593949871970849L,
                    "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder$32", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity.onRowClick(view);
        $jacocoInit[1] = true;
    }
}
