/*
 * Passes a debounced click on another profile row straight to MyProfileActivity.onRowClick. It
 * hands over the clicked view itself, with no cast or lookup through a Finder.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RowClickListener31 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;

    RowClickListener31(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    /**
     * Caches the probe array returned by the JaCoCo agent in the static field on first use. Slot 0
     * is set when an instance is built and slot 1 after each click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1540267954278234089L,
                    "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder$31", 2);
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
