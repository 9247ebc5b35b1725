/*
 * Relays keyboard editor actions from a bound field on the user-detail form to
 * UserDetailFormActivity.onEditAction. It returns that method's boolean, which tells the framework
 * whether the action was consumed.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

class UserDetailEditorActionListener implements TextView.OnEditorActionListener {
  final UserDetailFormActivity$$ViewBinder viewBinder;

  final UserDetailFormActivity activity;

  final ButterKnife.Finder finder;

  UserDetailEditorActionListener(final UserDetailFormActivity$$ViewBinder viewBinder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // castParam narrows the TextView to EditText and, if the cast fails, names the listener and
    // handler methods in its error.
    return this.activity.onEditAction((EditText) finder.castParam(view, "onEditorAction", 0, "onEditAction", 0), actionId, event);
  }
}
