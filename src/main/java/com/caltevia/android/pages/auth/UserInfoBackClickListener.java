/*
 * Sends a click on the form's back control to UserInfoFormActivity.onBackButtonPressed. The
 * DebouncingOnClickListener base drops clicks that arrive in quick succession, so doClick runs
 * only for the clicks it lets through. A static probe array records which paths ran.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class UserInfoBackClickListener extends DebouncingOnClickListener
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormActivity target;
    final UserInfoFormActivity$$ViewBinder binder;
    
    UserInfoBackClickListener(UserInfoFormActivity$$ViewBinder binder, UserInfoFormActivity activity)
    {
        this.binder = binder;
        this.target = activity;
        $jacocoInit()[0] = true;
    }
    
    @Override
    public void doClick(View view)
    {
        boolean[] probes = $jacocoInit();
        this.target.onBackButtonPressed();
        probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            // The two-flag array is fetched from JaCoCo's offline runtime once and then reused.
            probes = Offline.getProbes(-6844989688399464032L, "com/caltevia/android/pages/auth/UserInfoFormActivity$$ViewBinder$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
