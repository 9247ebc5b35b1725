/*
 * Second debounced click binding for the user-detail form that also routes each accepted click,
 * with its view, to the same UserDetailFormActivity.onClick handler.
 */
package com.caltevia.android.pages.auth;

import butterknife.internal.DebouncingOnClickListener;

class UserDetailClickListener extends DebouncingOnClickListener {
  final UserDetailFormActivity$$ViewBinder viewBinder;

  final UserDetailFormActivity activity;

  UserDetailClickListener(final UserDetailFormActivity$$ViewBinder viewBinder, final UserDetailFormActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    this.activity.onClick(view);
  }
}
