/*
 * Relays focus changes of a field on the forgot-password screen to the activity's
 * onEditTextFocusChange. It passes the view, cast to EditText by the ButterKnife Finder, together
 * with whether the field gained or lost focus.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

class ForgotPasswordCodeFocusListener implements View.OnFocusChangeListener {
    final ForgotPasswordActivity$$ViewBinder binder;
    final Finder finder;
    final ForgotPasswordActivity target;

    ForgotPasswordCodeFocusListener(ForgotPasswordActivity$$ViewBinder binder, ForgotPasswordActivity forgotPasswordActivity, Finder finder) {
        this.binder = binder;
        this.target = forgotPasswordActivity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.target.onEditTextFocusChange((EditText)this.finder.castParam(view, "onFocusChange", 0, "onEditTextFocusChange", 0), hasFocus);
    }
}
