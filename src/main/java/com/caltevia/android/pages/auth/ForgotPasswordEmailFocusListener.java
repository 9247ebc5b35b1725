/*
 * Passes focus changes from a forgot-password field to the activity's onEditTextFocusChange. The
 * view is cast to EditText by the ButterKnife Finder, and the gained-or-lost flag is forwarded
 * unchanged; the binder reference is stored but not used here.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

class ForgotPasswordEmailFocusListener implements View.OnFocusChangeListener {
    final ForgotPasswordActivity$$ViewBinder binder;
    final Finder finder;
    final ForgotPasswordActivity target;

    ForgotPasswordEmailFocusListener(ForgotPasswordActivity$$ViewBinder binder, ForgotPasswordActivity forgotPasswordActivity, Finder finder) {
        this.binder = binder;
        this.target = forgotPasswordActivity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.target.onEditTextFocusChange((EditText)this.finder.castParam(view, "onFocusChange", 0, "onEditTextFocusChange", 0), hasFocus);
    }
}
