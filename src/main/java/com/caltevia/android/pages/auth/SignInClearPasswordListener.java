/*
 * Forwards a click on the sign-in page to the activity so it clears the password input.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClearPasswordListener
  extends DebouncingOnClickListener
{
  final SignInActivity$$ViewBinder binder;
  final SignInActivity activity;
  
  SignInClearPasswordListener(SignInActivity$$ViewBinder binder, SignInActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  /**
   * The base class's onClick calls this and ignores clicks that arrive in quick succession.
   */
  public void doClick(View view)
  {
    activity.clearPasswordInput();
  }
}
