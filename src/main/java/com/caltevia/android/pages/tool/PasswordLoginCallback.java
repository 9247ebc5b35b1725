/*
 * Sign-in callback for the password picker. On error it maps two codes to localized messages,
 * hides the progress dialog and shows a toast. On success it saves the user, the access token and
 * the privacy settings, then starts the chat login.
 */
package com.caltevia.android.pages.tool;

import android.widget.Toast;

import com.caltevia.android.R;
import com.caltevia.android.api.SignInApi;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelper;

class PasswordLoginCallback extends SignInApi {
  final PasswordSubmitClickListener submitter;
  final User user2;
  final String password;

  /**
   * phone and password go to SignInApi. user2 and password1 are kept for the chat login step; the
   * submit listener passes the same password for both.
   */
  PasswordLoginCallback(PasswordSubmitClickListener clickListener, String phone, String password,
      User user2, String password1) {
    super(phone, password);
    this.submitter = clickListener;
    this.user2 = user2;
    this.password = password1;
  }

  /**
   * Codes other than 20000 and 20002 keep the msg the server sent.
   */
  @Override public void onError(int code, String msg, Throwable tr) {
    switch (code) {
      case 20000:
        msg = submitter.picker.context.getString(R.string.e_phone_number_not_exist);
        break;
      case 20002:
        msg = submitter.picker.context.getString(R.string.e_phone_number_and_password_not_match);
        break;
    }

    // The progress dialog that the submit listener showed is hidden here before the toast appears.
    submitter.picker.progressDialog.dismiss();
    Toast.makeText(submitter.picker.context, msg, Toast.LENGTH_SHORT).show();
  }

  @Override public void onSuccess() {
    AuthenticationHelper authHelper = AuthenticationHelper.getInstance();
    authHelper.saveUser(getUser());
    authHelper.saveAccessToken(getAccessToken());

    SettingHelper settingHelper = SettingHelper.getInstance();
    settingHelper.setSearchResultListVisibility(isAllowFind());
    settingHelper.setLurkStatus(getDisplayMode());
    settingHelper.setMyPhoneNumberVisibility(getPhoneDisplay());
    settingHelper.setMyQQNumberVisibility(getQqDisplay());
    settingHelper.setMyWeChatIdVisibility(getWeixinDisplay());

    // Stored on the picker before login2 runs, so the picker keeps the callback that receives the
    // chat login result.
    submitter.picker.callback = new PasswordLoginResultCallback(this);

    submitter.picker.login2(user2, password, submitter.picker.callback);
  }
}
