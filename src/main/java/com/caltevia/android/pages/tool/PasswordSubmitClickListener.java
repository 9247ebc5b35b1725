/*
 * Confirm handler for the password picker. It checks the entered password, shows progress and
 * sends the sign-in request for the current user.
 */
package com.caltevia.android.pages.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.caltevia.android.model.User;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.android.utils.AuthenticationHelper;

class PasswordSubmitClickListener implements View.OnClickListener {
  final InputPasswordPicker picker;
  final EditText passwordField;

  PasswordSubmitClickListener(InputPasswordPicker picker, EditText field) {
    this.picker = picker;
    this.passwordField = field;
  }

  @Override public void onClick(View view) {
    // The input is trimmed, so a password of only spaces counts as empty and no request is sent.
    String pass = passwordField.getText().toString().trim();
    if (pass.length() == 0) {
      Toast.makeText(picker.getContext(), "请输入密码", Toast.LENGTH_SHORT).show();
    } else {
      picker.progressDialog.show();

      // The current user must be non-null because user.phone is read from it.
      final User user = AuthenticationHelper.getInstance().getCurrentUser();

      RequestHelper.request(
          new PasswordLoginCallback(this, user.phone, pass, user, pass));

      // The picker is dismissed right after the request is sent. The progress dialog stays up
      // until PasswordLoginCallback dismisses it on error.
      picker.dismiss();
    }
  }
}
