/*
 * Second focus binding on the user-info form that also sends the view and hasFocus flag to
 * UserInfoFormActivity.onFocusChanged.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

class UserInfoFocusListener implements View.OnFocusChangeListener {
  final UserInfoFormActivity$$ViewBinder viewBinder;

  final UserInfoFormActivity activity;

  UserInfoFocusListener(final UserInfoFormActivity$$ViewBinder viewBinder, final UserInfoFormActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    this.activity.onFocusChanged(view, hasFocus);
  }
}
