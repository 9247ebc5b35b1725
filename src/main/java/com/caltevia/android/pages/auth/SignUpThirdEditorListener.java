/*
 * Forwards a keyboard editor action from a further sign-up text field to the activity's
 * onInputComplete handler, passing the field as an EditText.
 */
package com.caltevia.android.pages.auth;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

class SignUpThirdEditorListener
  implements TextView.OnEditorActionListener
{
  final SignUpActivity$$ViewBinder binder;
  final SignUpActivity activity;
  final ButterKnife.Finder finder;
  
  SignUpThirdEditorListener(SignUpActivity$$ViewBinder binder, SignUpActivity activity, ButterKnife.Finder finder)
  {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }
  
  /**
   * The finder casts the source view to EditText and fails with an error naming both methods if it
   * is not one; the boolean returned tells Android whether the action was consumed.
   */
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
  {
    return activity.onInputComplete((EditText)finder.castParam(view, "onEditorAction", 0, "onInputComplete", 0));
  }
}
