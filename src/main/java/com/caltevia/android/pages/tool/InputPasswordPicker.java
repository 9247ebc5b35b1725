/*
 * Loading dialog that asks the current user for a password to sign in again. Its layout has a
 * forgot-password link, a cancel button and a confirm button wired to PasswordSubmitClickListener,
 * which sends the sign-in request. Once that succeeds, PasswordLoginCallback calls login2 to log
 * in to the EaseMob chat service. callback holds the chat callback that this step stores.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.caltevia.android.R;
import com.caltevia.android.common.PasswordUtil;
import com.caltevia.android.model.User;

public class InputPasswordPicker extends LoadingDialog {

  EMCallBack callback;

  final int maxAttempts = 3;
  int attempts = 0;

  public InputPasswordPicker(Context context) {
    super(context);
    initProgress();
  }

  private void initProgress() {
    View root = View.inflate(context, R.layout.dialog_input_password, null);
    container.addView(root);

    // Bind listeners
    root.findViewById(R.id.edt_login_pass_forgot).setOnClickListener(new ForgotPasswordClickListener(this));

    // Set login text for progress dialog
    ((TextView) findViewById(R.id.progress_text)).setText(R.string.dialog_login_by_password);

    EditText password = (EditText) root.findViewById(R.id.edt_password);

    View dismiss = root.findViewById(R.id.input_password_details_cancel);
    View submit = root.findViewById(R.id.btn_confirm);

    // Add listeners
    dismiss.setOnClickListener(new InputPasswordDismissListener(this));
    submit.setOnClickListener(new PasswordSubmitClickListener(this, password));
  }

  /**
   * Hashes the phone number joined to the plain password, so the stored hash depends on both
   * values. The chat login is keyed by user.id, not by the phone number.
   */
  final void login2(final User user, final String password, EMCallBack callback) {
    String hashedPass = PasswordUtil.saltedHash(user.phone + password);
    EMChatManager.getInstance().login(user.id, hashedPass, callback);
  }
}
