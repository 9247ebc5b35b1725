package com.caltevia.android.pages.requirement;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Dialog button handler that takes the requirement offline (discardItem) whatever button index
 * arrives in which.
 */
class ConfirmListener implements DialogInterface.OnClickListener {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    final RequirementActivity activity;

    ConfirmListener(RequirementActivity requirementActivity) {
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(199420492625930368L, "com/caltevia/android/pages/requirement/RequirementActivity$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] zArr = $jacocoInit();
        this.activity.getPresenter().discardItem();
        // Runs after discardItem() so the redraw shows the pending discard.
        this.activity.refreshUi();
        zArr[1] = true;
    }
}
