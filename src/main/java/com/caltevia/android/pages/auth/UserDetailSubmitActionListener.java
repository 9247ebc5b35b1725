/*
 * Editor-action listener for a user-detail field that hands each keyboard action to
 * UserDetailFormActivity.onEditAction and returns whether it was handled.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

class UserDetailSubmitActionListener implements TextView.OnEditorActionListener {
  final UserDetailFormActivity$$ViewBinder viewBinder;

  final UserDetailFormActivity activity;

  final ButterKnife.Finder finder;

  UserDetailSubmitActionListener(final UserDetailFormActivity$$ViewBinder viewBinder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // ButterKnife's finder casts the TextView to EditText. On a mismatch its error names
    // onEditorAction and onEditAction with parameter index 0.
    return this.activity.onEditAction((EditText) finder.castParam(view, "onEditorAction", 0, "onEditAction", 0), actionId, event);
  }
}
