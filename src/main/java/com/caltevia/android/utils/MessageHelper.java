package com.caltevia.android.utils;

import android.content.Context;

public class MessageHelper {
    public MessageHelper() {}

    public static MessageSink createMessageSink(Context context) {
        return new MessageDelegateImpl(context);
    }

    public static void release(MessageSink sink) {
        ((MessageDelegateImpl)sink).release();
    }
}
