/*
 * Relays focus changes to SignUpActivity.onFocusChanged, casting the view to EditText through the
 * ButterKnife Finder first.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class SignUpFocusListener implements View.OnFocusChangeListener {
    final SignUpActivity activity;
    final SignUpActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;

    SignUpFocusListener(final SignUpActivity$$ViewBinder binder, final SignUpActivity activity, final ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // castParam takes the listener and target method names with their argument positions,
        // which it uses to describe a failed cast.
        this.activity.onFocusChanged(this.finder.<EditText>castParam(view, "onFocusChange", 0, "onFocusChanged", 0), hasFocus);
    }
}
