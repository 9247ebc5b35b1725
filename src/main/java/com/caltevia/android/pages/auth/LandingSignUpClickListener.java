/*
 * Debounced click handler that forwards a press of the landing screen's sign-up button to the
 * activity's pressSignUpButton. The binder reference is stored but never read.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandingSignUpClickListener extends DebouncingOnClickListener {
    final LandingActivity$$ViewBinder binder;
    final LandingActivity target;

    LandingSignUpClickListener(LandingActivity$$ViewBinder binder, LandingActivity landingActivity) {
        this.binder = binder;
        this.target = landingActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.pressSignUpButton();
    }
}
