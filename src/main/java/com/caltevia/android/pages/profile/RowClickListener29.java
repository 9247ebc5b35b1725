/*
 * Routes a debounced click on a profile row to MyProfileActivity.onRowClick. The clicked view is
 * passed on unchanged, with no cast, unlike the photo listener.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RowClickListener29 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;

    RowClickListener29(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    /**
     * Loads the two-slot probe array from the JaCoCo agent once and caches it statically. Slot 0
     * is set by the constructor and slot 1 after each forwarded click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2968160589936838520L,
                    "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder$29", 2);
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
