/*
 * Passes a debounced click on a bound view to UserInfoFormActivity.onClickHandler with the clicked
 * view, so the activity can branch on which view it was. DebouncingOnClickListener drops clicks
 * that arrive in quick succession before doClick is reached.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class UserInfoHandlerClickListener2 extends DebouncingOnClickListener
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormActivity target;
    final UserInfoFormActivity$$ViewBinder binder;
    
    UserInfoHandlerClickListener2(UserInfoFormActivity$$ViewBinder binder, UserInfoFormActivity activity)
    {
        this.binder = binder;
        this.target = activity;
        $jacocoInit()[0] = true;
    }
    
    @Override
    public void doClick(View view)
    {
        boolean[] probes = $jacocoInit();
        this.target.onClickHandler(view);
        probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            // The two-flag probe array is fetched from JaCoCo's offline runtime once and reused.
            probes = Offline.getProbes(-8458988410895801459L, "com/caltevia/android/pages/auth/UserInfoFormActivity$$ViewBinder$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
