/*
 * Handles taps on an application row's button by resolving the tapped application and handing it
 * to the activity's applyUpdate. The row position comes from the button's tag written by
 * ApplicationHolder.bind, so the lookup follows the latest bind rather than the row the view was
 * created for.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import com.caltevia.android.model.RequirementApplication;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ApplicationClickListener implements View.OnClickListener {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    final ApplicationAdapter adapter;

    ApplicationClickListener(ApplicationAdapter applicationAdapter) {
        boolean[] zArr = $jacocoInit();
        this.adapter = applicationAdapter;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2567702534916766617L,
                    "com/caltevia/android/pages/requirement/RequirementActivity$Adapter$1", 4);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void onClick(View v) {
        boolean[] zArr = $jacocoInit();
        Object tag = v.getTag();
        // A tag that is not an Integer, such as on a button never bound, is ignored; otherwise
        // position 1 maps to entry 0, because row 0 is the header.
        if (!(tag instanceof Integer)) {
            zArr[1] = true;
        } else {
            int position = ((Integer) tag).intValue();
            this.adapter.activity.applyUpdate((RequirementApplication) this.adapter.activity.getPresenter().getEntries().get(position - 1));
            zArr[2] = true;
        }
        zArr[3] = true;
    }
}
