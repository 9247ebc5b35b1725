/*
 * Hands editor actions from a forgot-password text field to the activity's onInputComplete. The
 * view is cast to EditText via the ButterKnife Finder, and the returned boolean tells the
 * framework whether the action was consumed; actionId and event are ignored.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final ForgotPasswordActivity$$ViewBinder binder;
    final Finder finder;
    final ForgotPasswordActivity target;

    ForgotPasswordEditorActionListener(ForgotPasswordActivity$$ViewBinder binder, ForgotPasswordActivity forgotPasswordActivity, Finder finder) {
        this.binder = binder;
        this.target = forgotPasswordActivity;
        this.finder = finder;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return this.target.onInputComplete((EditText)this.finder.castParam(view, "onEditorAction", 0, "onInputComplete", 0));
    }
}
