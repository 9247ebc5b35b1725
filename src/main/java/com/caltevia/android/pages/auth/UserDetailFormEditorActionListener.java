/*
 * Relays editor actions from a bound TextView to UserDetailFormActivity.onEditAction, first
 * casting the view to EditText through the ButterKnife Finder, and returns the activity's boolean,
 * which tells the TextView whether the action was handled.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

class UserDetailFormEditorActionListener implements TextView.OnEditorActionListener {
    final UserDetailFormActivity activity;
    final UserDetailFormActivity$$ViewBinder binder;
    final ButterKnife.Finder finder;

    UserDetailFormEditorActionListener(final UserDetailFormActivity$$ViewBinder binder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        // The method names and argument positions passed to castParam serve only to describe a
        // failed cast.
        return this.activity.onEditAction(this.finder.<EditText>castParam(view, "onEditorAction", 0, "onEditAction", 0), actionId, event);
    }
}
