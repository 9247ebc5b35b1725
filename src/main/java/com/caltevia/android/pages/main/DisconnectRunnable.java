package com.caltevia.android.pages.main;

import com.caltevia.android.pages.tool.InputPasswordPicker;
import com.caltevia.android.utils.AuthenticationHelper;

class DisconnectRunnable implements Runnable {
    final MainConnectionListener connectionListener;
    final int errorCode;

    DisconnectRunnable(MainConnectionListener connectionListener, int errorCode) {
        this.connectionListener = connectionListener;
        this.errorCode = errorCode;
    }

    /**
     * Runs on the UI thread and ignores every error code except -1014. The picker is shown on the
     * activity held by the listener.
     */
    @Override
    public void run() {
        // on error -1014 the stored user id is cleared and the password is asked for again
        if (-1014 == errorCode) {
            AuthenticationHelper.getInstance().saveUserId("");
            new InputPasswordPicker(connectionListener.activity).show();
        }
    }
}
