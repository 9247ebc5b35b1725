/*
 * Debounced click listener for the user-info form that passes each accepted click, with its view,
 * to UserInfoFormActivity.onClickHandler.
 */
package com.caltevia.android.pages.auth;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoHandlerClickListener extends DebouncingOnClickListener {
  final UserInfoFormActivity$$ViewBinder viewBinder;

  final UserInfoFormActivity activity;

  UserInfoHandlerClickListener(final UserInfoFormActivity$$ViewBinder viewBinder, final UserInfoFormActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    this.activity.onClickHandler(view);
  }
}
