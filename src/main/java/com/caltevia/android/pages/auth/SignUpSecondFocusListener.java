/*
 * Passes focus gains and losses of another sign-up text field to the activity's onFocusChanged,
 * with the field as an EditText.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class SignUpSecondFocusListener
  implements View.OnFocusChangeListener
{
  final SignUpActivity$$ViewBinder binder;
  final SignUpActivity activity;
  final ButterKnife.Finder finder;
  
  SignUpSecondFocusListener(SignUpActivity$$ViewBinder binder, SignUpActivity activity, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }
  
  /**
   * hasFocus is passed through unchanged, and the finder's cast gives a descriptive error for a
   * view of the wrong type.
   */
  public void onFocusChange(View view, boolean hasFocus)
  {
    activity.onFocusChanged((EditText)finder.castParam(view, "onFocusChange", 0, "onFocusChanged", 0), hasFocus);
  }
}
