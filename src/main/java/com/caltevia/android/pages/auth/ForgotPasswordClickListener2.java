/*
 * Click listener that sends each click let through by ButterKnife's debouncing base class to the
 * forgot-password activity's pressVerificationCodeRequest, whichever view was clicked.
 */
package com.caltevia.android.pages.auth;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener2 extends DebouncingOnClickListener {
  final ForgotPasswordActivity$$ViewBinder viewBinder;

  final ForgotPasswordActivity activity;

  ForgotPasswordClickListener2(final ForgotPasswordActivity$$ViewBinder viewBinder, final ForgotPasswordActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(android.view.View view) {
    this.activity.pressVerificationCodeRequest();
  }
}
