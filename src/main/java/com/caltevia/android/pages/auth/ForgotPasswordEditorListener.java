/*
 * Forwards the editor action of a text field on the forgot-password screen to
 * ForgotPasswordActivity.onInputComplete and returns its answer. The static probe array is loaded
 * from JaCoCo's offline runtime on first use and is shared by every instance.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ForgotPasswordEditorListener implements TextView.OnEditorActionListener
{
    private static transient boolean[] $jacocoData = null;
    final ButterKnife.Finder finder;
    final ForgotPasswordActivity$$ViewBinder binder;
    final ForgotPasswordActivity target;
    
    ForgotPasswordEditorListener(ForgotPasswordActivity$$ViewBinder binder, ForgotPasswordActivity activity, ButterKnife.Finder finder)
    {
        this.binder = binder;
        this.target = activity;
        this.finder = finder;
        $jacocoInit()[0] = true;
    }
    
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
    {
        boolean[] probes = $jacocoInit();
        // The Finder casts the TextView to EditText. It is given both method names and parameter
        // index 0 so that a wrong view type can be reported against them. Returning true tells the
        // TextView that the action was consumed.
        boolean handled = this.target.onInputComplete((EditText)this.finder.castParam(textView, "onEditorAction", 0, "onInputComplete", 0));
        probes[1] = true;
        return handled;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            probes = Offline.getProbes(4001413618311237858L, "com/caltevia/android/pages/auth/ForgotPasswordActivity$$ViewBinder$4", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
