/*
 * Handles the outcome of signing in to the chat server for one user; the user is kept so the
 * success task can read its name.
 */
package com.caltevia.android.pages.auth;

import android.util.Log;

import com.easemob.EMCallBack;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;

class SignInLoginCallback
  implements EMCallBack
{
  final SignInActivity activity;
  final User user;
  
  SignInLoginCallback(SignInActivity activity, User user)
  {
    this.activity = activity;
    this.user = user;
  }
  
  public void onError(int code, String message)
  {
    Log.d("main", "登陆聊天服务器失败！[" + code + "] " + message);
    // Overwrites the saved user id with an empty string.
    AuthenticationHelper.getInstance().saveUserId("");
  }
  
  public void onProgress(int progress, String status) {}
  
  /**
   * The follow-up work runs on the activity's UI thread.
   */
  public void onSuccess()
  {
    activity.runOnUiThread(new SignInLoginSuccessTask(this));
  }
}
