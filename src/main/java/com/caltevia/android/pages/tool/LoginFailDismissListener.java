/*
 * Click handler that dismisses the login-fail dialog it was created with.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

class LoginFailDismissListener implements View.OnClickListener {
  final EaseMobLoginFailPicker owner;

  LoginFailDismissListener(EaseMobLoginFailPicker picker) {
    owner = picker;
  }

  @Override public void onClick(View view) {
    owner.dismiss();
  }
}
