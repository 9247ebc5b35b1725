package com.caltevia.android.utils;

public interface MessageSink {
    /**
     * Shows text to the user; the createMessageSink implementation uses a short Toast.
     */
    public void showMessage(CharSequence text);
}
