/*
 * Passes focus changes of a sign-in field to the activity's onFocusChanged. The view is cast to
 * EditText by the ButterKnife Finder, whose method-name arguments label the cast if it fails.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

class SignInFocusChangeListener implements View.OnFocusChangeListener {
    final SignInActivity$$ViewBinder binder;
    final Finder finder;
    final SignInActivity target;

    SignInFocusChangeListener(SignInActivity$$ViewBinder binder, SignInActivity signInActivity, Finder finder) {
        this.binder = binder;
        this.target = signInActivity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.target.onFocusChanged((EditText)this.finder.castParam(view, "onFocusChange", 0, "onFocusChanged", 0), hasFocus);
    }
}
