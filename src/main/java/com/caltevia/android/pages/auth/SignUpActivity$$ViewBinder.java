/*
 * Wires SignUpActivity's layout to its fields and handlers. bind looks up each required view in
 * source through the Finder, stores the toolbar on the target, and attaches click, editor-action
 * and focus listeners that forward to the activity. unbind only clears the toolbar field, so the
 * listeners stay on the views. Each method marks one of five coverage flags kept in the shared
 * array from getProbes.
 */
package com.caltevia.android.pages.auth;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import org.jacoco.agent.rt.internal_773e439.Offline;
import com.caltevia.android.R;

public class SignUpActivity$$ViewBinder implements ButterKnife.ViewBinder<SignUpActivity> {
    public SignUpActivity$$ViewBinder() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    @Override
    public void bind(Finder finder, SignUpActivity target, Object source) {
        boolean[] probes = getProbes();
        // The description string names the field or method that needs the view, so a missing id
        // gives ButterKnife an error message pointing at that member.
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar)((Toolbar)finder.castView(view, R.id.toolbar, "field \'toolbar\'"));
        // The back, action and verification-code buttons each get a click listener bound to the
        // target, matching the activity's @OnClick methods for the same ids.
        View view1 = (View)finder.findRequiredView(source, R.id.btnBack, "method \'onBackButtonPressed\'");
        view1.setOnClickListener(new SignUpBackClickListener(this, target));
        View view2 = (View)finder.findRequiredView(source, R.id.btnAction, "method \'onActionButtonPressed\'");
        view2.setOnClickListener(new SignUpActionClickListener(this, target));
        View view3 = (View)finder.findRequiredView(source, R.id.btnVcode, "method \'pressRequestVerificationCodeButton\'");
        view3.setOnClickListener(new SignUpVerificationClickListener(this, target));
        // The phone, confirm and password fields each get both an editor-action and a focus
        // listener, matching the activity's onInputComplete and onFocusChanged bindings over these
        // three ids.
        View view4 = (View)finder.findRequiredView(source, R.id.phone, "method \'onInputComplete\' and method \'onFocusChanged\'");
        ((TextView)view4).setOnEditorActionListener(new SignUpFirstEditorListener(this, target, finder));
        view4.setOnFocusChangeListener(new SignUpFirstFocusListener(this, target, finder));
        View view5 = (View)finder.findRequiredView(source, R.id.confirm, "method \'onInputComplete\' and method \'onFocusChanged\'");
        ((TextView)view5).setOnEditorActionListener(new SignUpSecondEditorListener(this, target, finder));
        view5.setOnFocusChangeListener(new SignUpSecondFocusListener(this, target, finder));
        View view6 = (View)finder.findRequiredView(source, R.id.password, "method \'onInputComplete\' and method \'onFocusChanged\'");
        ((TextView)view6).setOnEditorActionListener(new SignUpThirdEditorListener(this, target, finder));
        view6.setOnFocusChangeListener(new SignUpFocusListener(this, target, finder));
        probes[1] = true;
    }

    @Override
    public void unbind(SignUpActivity target) {
        boolean[] probes = getProbes();
        // The toolbar is the only bound field, so it is the only reference cleared here.
        target.toolbar = null;
        probes[2] = true;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Fetches the flag array from JaCoCo's offline runtime on first use, keyed by class id and
     * name with 5 slots. It is then cached in the static field so later calls reuse the same
     * array.
     */
    private static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(611294592385245601l, "com/caltevia/android/pages/auth/SignUpActivity$$ViewBinder", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
