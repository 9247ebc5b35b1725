/*
 * On every text change, shows the password field's clear button while the field holds text and
 * hides it once the field is empty.
 */
package com.caltevia.android.pages.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SignInSecondTextWatcher
  implements TextWatcher
{
  final SignInActivity activity;
  
  SignInSecondTextWatcher(SignInActivity activity)
  {
    this.activity = activity;
  }
  
  public void afterTextChanged(Editable editable) {}
  
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  /**
   * TextUtils.isEmpty treats null and zero length alike, so deleting the last character hides the
   * button.
   */
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    if (TextUtils.isEmpty(text))
    {
      activity.hideClearPasswordButton();
      return;
    }
    activity.showClearPasswordButton();
  }
}
