package com.caltevia.android.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps the Context until release is called.
 */
class MessageDelegateImpl implements MessageSink {
    private Context context = null;

    public MessageDelegateImpl(Context context) {
        this.context = context;
    }

    @Override
    public void showMessage(CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void release() {
        // After this, showMessage has no Context to use.
        context = null;
    }
}
