/*
 * Routes a debounced row click to MyProfileActivity.onRowClick. The clicked view is passed through
 * as is, so the activity receives the raw View that was tapped.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class RowClickListener30 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;

    RowClickListener30(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    /**
     * Asks the JaCoCo agent for the probe array only while the static field is still null, then
     * reuses it. Slot 0 records construction and slot 1 a forwarded click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4188717272496730354L,
                    "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder$30", 2);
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
