/*
 * Sends focus changes of a forgot-password field on to the activity's onEditTextFocusChange. The
 * view is cast to EditText with the ButterKnife Finder, and the hasFocus flag goes through as is;
 * the binder field is kept without being read.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

class ForgotPasswordPhoneFocusListener implements View.OnFocusChangeListener {
    final ForgotPasswordActivity$$ViewBinder binder;
    final Finder finder;
    final ForgotPasswordActivity target;

    ForgotPasswordPhoneFocusListener(ForgotPasswordActivity$$ViewBinder binder, ForgotPasswordActivity forgotPasswordActivity, Finder finder) {
        this.binder = binder;
        this.target = forgotPasswordActivity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.target.onEditTextFocusChange((EditText)this.finder.castParam(view, "onFocusChange", 0, "onEditTextFocusChange", 0), hasFocus);
    }
}
