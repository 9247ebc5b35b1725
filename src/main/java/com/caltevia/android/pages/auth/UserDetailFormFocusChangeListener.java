/*
 * Relays focus changes to UserDetailFormActivity.onFocusChange after casting the view to EditText
 * through the ButterKnife Finder.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class UserDetailFormFocusChangeListener implements View.OnFocusChangeListener {
    final UserDetailFormActivity activity;
    final UserDetailFormActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;

    UserDetailFormFocusChangeListener(final UserDetailFormActivity$$ViewBinder binder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // If the view is not an EditText, castParam fails, and its error names onFocusChange as
        // both the listener and the target method.
        this.activity.onFocusChange(this.finder.<EditText>castParam(view, "onFocusChange", 0, "onFocusChange", 0), hasFocus);
    }
}
