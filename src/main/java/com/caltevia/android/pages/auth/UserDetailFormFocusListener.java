/*
 * Sends each focus change on a bound view to UserDetailFormActivity.onFocusChange, cast to
 * EditText by the ButterKnife Finder.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class UserDetailFormFocusListener implements View.OnFocusChangeListener {
    final UserDetailFormActivity activity;
    final UserDetailFormActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;

    UserDetailFormFocusListener(final UserDetailFormActivity$$ViewBinder binder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // A view that is not an EditText makes castParam fail, and its error names onFocusChange
        // as both the listener and the target method.
        this.activity.onFocusChange(this.finder.<EditText>castParam(view, "onFocusChange", 0, "onFocusChange", 0), hasFocus);
    }
}
