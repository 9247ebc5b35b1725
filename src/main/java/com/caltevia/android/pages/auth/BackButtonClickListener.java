/*
 * Forwards each tap that its Butter Knife debouncing base accepts to
 * ForgotPasswordActivity.onBackButtonPressed. It keeps the binder that created it and the target
 * activity.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {

  final ForgotPasswordActivity$$ViewBinder binder;

  final ForgotPasswordActivity activity;

  BackButtonClickListener(ForgotPasswordActivity$$ViewBinder binder,
      ForgotPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onBackButtonPressed();
  }
}
