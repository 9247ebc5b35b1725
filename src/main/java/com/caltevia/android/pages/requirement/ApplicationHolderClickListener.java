/*
 * Opens the activity's dialog for an application when its avatar is tapped, passing the
 * application's id and name. The entry is found from the holder's current adapter position minus
 * one, because the header is row 0, so the lookup follows moved rows without a rebind.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import com.caltevia.android.model.RequirementApplication;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ApplicationHolderClickListener implements View.OnClickListener {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    /**
     * Row holder whose adapter position and activity are read at click time.
     */
    final ApplicationHolder holder;

    ApplicationHolderClickListener(ApplicationHolder applicationHolder) {
        boolean[] zArr = $jacocoInit();
        this.holder = applicationHolder;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4617283729553460437L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$ApplicationHolder$1", 4);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void onClick(View v) {
        boolean[] zArr = $jacocoInit();
        int position = this.holder.getAdapterPosition();
        // A row without a current position (minus one) opens no dialog.
        if (position == -1) {
            zArr[3] = true;
            return;
        }
        // Position 1 maps to entry 0; a null entry at that index opens no dialog.
        RequirementApplication application = (RequirementApplication) this.holder.activity.getPresenter().getEntries().get(position - 1);
        if (application == null) {
            zArr[1] = true;
        } else {
            this.holder.activity.showDialog(application.id, application.name);
            zArr[2] = true;
        }
        zArr[3] = true;
    }
}
