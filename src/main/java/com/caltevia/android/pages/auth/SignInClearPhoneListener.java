/*
 * Forwards a click on the sign-in page to the activity so it clears the phone input.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClearPhoneListener
  extends DebouncingOnClickListener
{
  final SignInActivity$$ViewBinder binder;
  final SignInActivity activity;
  
  SignInClearPhoneListener(SignInActivity$$ViewBinder binder, SignInActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  /**
   * The base class's onClick calls this and ignores clicks that arrive in quick succession.
   */
  public void doClick(View view)
  {
    activity.clearPhoneInput();
  }
}
