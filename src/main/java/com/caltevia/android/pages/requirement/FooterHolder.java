/*
 * Holds the loading row shown at the end of the list while more pages exist; binding it asks the
 * activity's presenter for the next page.
 */
package com.caltevia.android.pages.requirement;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.jacoco.agent.rt.internal_773e439.Offline;

class FooterHolder extends RecyclerView.ViewHolder {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    /**
     * Source of the presenter that loadMore calls.
     */
    final RequirementActivity activity;

    public FooterHolder(RequirementActivity requirementActivity, View itemView) {
        super(itemView);
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6337110608728246432L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$FooterHolder", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Called from onBindViewHolder, so every bind of the footer calls loadNextPage() again.
     */
    public void loadMore() {
        boolean[] zArr = $jacocoInit();
        // The holder keeps no flag of its own, so how repeated calls are handled is left to the
        // presenter.
        this.activity.getPresenter().loadNextPage();
        zArr[1] = true;
    }
}
