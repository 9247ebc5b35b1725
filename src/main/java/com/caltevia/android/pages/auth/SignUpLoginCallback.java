/*
 * Easemob login callback for sign-up: success posts a SignUpLoginSuccessTask to the activity's UI
 * thread, and that task reads the User kept in userInfo; failure only writes a debug log, and
 * progress is ignored.
 */
package com.caltevia.android.pages.auth;

import android.util.Log;

import com.easemob.EMCallBack;
import com.caltevia.android.model.User;

class SignUpLoginCallback implements EMCallBack {
    final SignUpActivity activity;
    final User userInfo;

    SignUpLoginCallback(final SignUpActivity activity, final User user) {
        this.activity = activity;
        this.userInfo = user;
    }

    @Override
    public void onError(final int code, final String message) {
        Log.d("main", "登陆聊天服务器失败！");
    }

    @Override
    public void onProgress(final int progress, final String status) {
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread((Runnable)new SignUpLoginSuccessTask(this));
    }
}
