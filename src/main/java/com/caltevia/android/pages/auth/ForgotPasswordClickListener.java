/*
 * Calls SignInActivity.pressForgotPassword for each click that the Butter Knife debouncing base
 * accepts. It holds the SignInActivity binder that built it and the target activity.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {

  final SignInActivity$$ViewBinder binder;

  final SignInActivity activity;

  ForgotPasswordClickListener(SignInActivity$$ViewBinder binder, SignInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    this.activity.pressForgotPassword();
  }
}
