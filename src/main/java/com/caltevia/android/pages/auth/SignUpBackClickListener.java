/*
 * Forwards a click on the sign-up page to the activity's onBackButtonPressed.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpBackClickListener
  extends DebouncingOnClickListener
{
  final SignUpActivity$$ViewBinder binder;
  final SignUpActivity activity;
  
  SignUpBackClickListener(SignUpActivity$$ViewBinder binder, SignUpActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  /**
   * The base class's onClick calls this and ignores clicks that arrive in quick succession.
   */
  public void doClick(View view)
  {
    activity.onBackButtonPressed();
  }
}
