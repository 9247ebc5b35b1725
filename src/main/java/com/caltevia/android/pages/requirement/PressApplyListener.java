/*
 * Routes clicks on a bound view to the activity's pressApply through Butter Knife's
 * DebouncingOnClickListener. That listener calls doClick instead of onClick and drops further
 * clicks until its debounce resets, so quick repeated taps run pressApply once.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class PressApplyListener extends DebouncingOnClickListener {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    final RequirementActivity$$ViewBinder binder;
    /**
     * Activity whose pressApply runs on each accepted click.
     */
    final RequirementActivity activity;

    PressApplyListener(RequirementActivity$$ViewBinder requirementActivity$$ViewBinder, RequirementActivity requirementActivity) {
        boolean[] zArr = $jacocoInit();
        this.binder = requirementActivity$$ViewBinder;
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1242895212926550583L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$$ViewBinder$4", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void doClick(View v) {
        boolean[] zArr = $jacocoInit();
        this.activity.pressApply();
        zArr[1] = true;
    }
}
