/*
 * Debounced click listener for the user-info form's action button that calls onActionButtonpressed
 * on the activity and does not pass the clicked view.
 */
package com.caltevia.android.pages.auth;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoNextClickListener extends DebouncingOnClickListener {
  final UserInfoFormActivity$$ViewBinder viewBinder;

  final UserInfoFormActivity activity;

  UserInfoNextClickListener(final UserInfoFormActivity$$ViewBinder viewBinder, final UserInfoFormActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    this.activity.onActionButtonpressed();
  }
}
