/*
 * Passes each focus gain or loss of a bound view to UserInfoFormActivity.onFocusChanged along with
 * the view, so one activity method serves several fields. Coverage flags are kept in a static
 * array that JaCoCo's offline runtime supplies on the first call.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import org.jacoco.agent.rt.internal_773e439.Offline;

class UserInfoFocusListenerC implements android.view.View.OnFocusChangeListener
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormActivity target;
    final UserInfoFormActivity$$ViewBinder binder;
    
    UserInfoFocusListenerC(UserInfoFormActivity$$ViewBinder binder, UserInfoFormActivity activity)
    {
        this.binder = binder;
        this.target = activity;
        $jacocoInit()[0] = true;
    }
    
    @Override
    public void onFocusChange(View view, boolean hasFocus)
    {
        boolean[] probes = $jacocoInit();
        this.target.onFocusChanged(view, hasFocus);
        probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            // The two probe flags are fetched once and kept in the static field for all later
            // calls.
            probes = Offline.getProbes(-6884630861659511185L, "com/caltevia/android/pages/auth/UserInfoFormActivity$$ViewBinder$6", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
