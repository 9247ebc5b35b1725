/*
 * Click handler that starts ForgotPasswordActivity from the owning password picker's context. It
 * does not dismiss the picker.
 */
package com.caltevia.android.pages.tool;

import android.content.Intent;
import android.view.View;

import com.caltevia.android.pages.auth.ForgotPasswordActivity;

class ForgotPasswordClickListener implements View.OnClickListener {
  final InputPasswordPicker owner;

  ForgotPasswordClickListener(InputPasswordPicker picker) {
    owner = picker;
  }

  @Override public void onClick(View view) {
    Intent forgotPassword = new Intent(owner.context, ForgotPasswordActivity.class);
    owner.context.startActivity(forgotPassword);
  }
}
