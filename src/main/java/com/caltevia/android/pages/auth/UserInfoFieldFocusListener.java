/*
 * Focus listener for the user-info form that hands every focus change, with the untyped view and
 * flag, to UserInfoFormActivity.onFocusChanged.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

class UserInfoFieldFocusListener implements View.OnFocusChangeListener {
  final UserInfoFormActivity$$ViewBinder viewBinder;

  final UserInfoFormActivity activity;

  UserInfoFieldFocusListener(final UserInfoFormActivity$$ViewBinder viewBinder, final UserInfoFormActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChanged(view, hasFocus);
  }
}
