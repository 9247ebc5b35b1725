package com.caltevia.android.pages.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the two broadcasts MainActivity registers it for: a changed unread count refreshes the
 * message bubble, and a finished profile shows the first-run overlay once.
 */
class MainUpdateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainUpdateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.caltevia.android.event.UPDATE_MESSAGE_BUBBLE".equals(action)) {
            activity.updateMessageBubble();
        } else if ("com.caltevia.android.event.FINISH_PROFILE".equals(action)) {
            activity.checkMaskOverlay();
        }
    }
}
