/*
 * Forwards an editor action from a text field on the forgot-password screen to the activity's
 * onInputComplete. The view is cast to EditText through the ButterKnife Finder, and the activity's
 * return value reports whether the action was handled.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

class ForgotPasswordCodeEditorActionListener implements TextView.OnEditorActionListener {
    final ForgotPasswordActivity$$ViewBinder binder;
    final Finder finder;
    final ForgotPasswordActivity target;

    ForgotPasswordCodeEditorActionListener(ForgotPasswordActivity$$ViewBinder binder, ForgotPasswordActivity forgotPasswordActivity, Finder finder) {
        this.binder = binder;
        this.target = forgotPasswordActivity;
        this.finder = finder;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // actionId and event are not passed on, so any editor action key reaches onInputComplete
        // the same way.
        return this.target.onInputComplete((EditText)this.finder.castParam(view, "onEditorAction", 0, "onInputComplete", 0));
    }
}
