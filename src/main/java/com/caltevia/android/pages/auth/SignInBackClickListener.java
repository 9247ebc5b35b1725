/*
 * Debounced click handler that hands a press of the sign-in screen's back button to the activity's
 * onBackButtonPressed. The binder is stored but unused here.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInBackClickListener extends DebouncingOnClickListener {
    final SignInActivity$$ViewBinder binder;
    final SignInActivity target;

    SignInBackClickListener(SignInActivity$$ViewBinder binder, SignInActivity signInActivity) {
        this.binder = binder;
        this.target = signInActivity;
    }

    @Override
    public void doClick(View view) {
        //Navigate back
        this.target.onBackButtonPressed();
    }
}
