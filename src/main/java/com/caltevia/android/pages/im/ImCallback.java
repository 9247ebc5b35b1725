/*
 * Chat SDK callback for IMActivity that ignores its error, progress and success events, so the
 * caller gets no outcome back through it.
 */
package com.caltevia.android.pages.im;

import com.easemob.EMCallBack;

class ImCallback implements EMCallBack {
    final IMActivity activity;

    ImCallback(IMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onProgress(int i, String s) {
    }

    @Override
    public void onSuccess() {
    }
}
