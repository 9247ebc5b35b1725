/*
 * Debounced click listener for the user-detail form that passes each click, with the clicked view,
 * to UserDetailFormActivity.onClick once ButterKnife's base class lets it through.
 */
package com.caltevia.android.pages.auth;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailButtonClickListener extends DebouncingOnClickListener {
  final UserDetailFormActivity$$ViewBinder viewBinder;

  final UserDetailFormActivity activity;

  UserDetailButtonClickListener(final UserDetailFormActivity$$ViewBinder viewBinder, final UserDetailFormActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    this.activity.onClick(view);
  }
}
