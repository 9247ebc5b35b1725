/*
 * Debounced click handler that sends a press of the sign-in screen's submit button to the
 * activity's pressSignInButton. The stored binder is not used.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInSubmitClickListener extends DebouncingOnClickListener {
    final SignInActivity$$ViewBinder binder;
    final SignInActivity target;

    SignInSubmitClickListener(SignInActivity$$ViewBinder binder, SignInActivity signInActivity) {
        this.binder = binder;
        this.target = signInActivity;
    }

    @Override
    public void doClick(View view) {
        //Sign In
        this.target.pressSignInButton();
    }
}
