/*
 * Chat-login callback that posts success to LoginSuccessRunnable and any error to
 * LoginRetryRunnable on the main looper, so their work runs on the main thread. The error code and
 * message are not passed on, and progress updates are ignored.
 */
package com.caltevia.android.pages.tool;

import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

class PasswordLoginResultCallback implements EMCallBack {
  final PasswordLoginCallback loginCallback;

  PasswordLoginResultCallback(PasswordLoginCallback loginCallback) {
    this.loginCallback = loginCallback;
  }

  @Override public void onSuccess() {
    new Handler(Looper.getMainLooper()).post(new LoginSuccessRunnable(this));
  }

  @Override public void onError(int code, String message) {
    new Handler(Looper.getMainLooper()).post(new LoginRetryRunnable(this));
  }

  @Override public void onProgress(int i, String s) {

  }
}
