/*
 * Forwards a click on the sign-up page to the activity's pressRequestVerificationCodeButton.
 */
package com.caltevia.android.pages.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpVerificationClickListener
  extends DebouncingOnClickListener
{
  final SignUpActivity$$ViewBinder binder;
  final SignUpActivity activity;
  
  SignUpVerificationClickListener(SignUpActivity$$ViewBinder binder, SignUpActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  /**
   * The base class's onClick calls this and ignores clicks in quick succession, so fast repeat
   * taps do not each reach the activity.
   */
  public void doClick(View view)
  {
    activity.pressRequestVerificationCodeButton();
  }
}
