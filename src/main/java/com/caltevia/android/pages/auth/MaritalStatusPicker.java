/*
 * Receives a MaritalStatus from the marital-status picker and passes it straight to
 * UserInfoFormActivity.validateRegion, doing nothing else with the value.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.tool.marital.MaritalSelectListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class MaritalStatusPicker implements MaritalSelectListener
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormActivity activity;
    
    MaritalStatusPicker(UserInfoFormActivity activity)
    {
        boolean[] probes = $jacocoInit();
        this.activity = activity;
        probes[0] = true;
    }
    
    @Override
    public void onSelected(MaritalStatus maritalStatus)
    {
        boolean[] probes = $jacocoInit();
        this.activity.validateRegion(maritalStatus);
        probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            // Fetches a two-flag probe array from JaCoCo's offline runtime on the first call and
            // caches it in the static field, so later calls return the same array.
            probes = Offline.getProbes(5763885368421205697L, "com/caltevia/android/pages/auth/UserInfoFormActivity$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
