package com.caltevia.android.pages.main;

import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

/**
 * Shows the total unread chat message count in the bubble, or hides the bubble when there is
 * nothing unread.
 */
class MainUnreadBubbleUpdater implements Runnable {
    final MainActivity activity;

    MainUnreadBubbleUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = 0;
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        if (count > 0) {
            // Counts of 100 or more show "99+", as on the conversation rows.
            activity.bubbleView.setText(count >= 100 ? "99+" : String.valueOf(count));
            activity.bubbleView.setVisibility(View.VISIBLE);
        } else {
            activity.bubbleView.setVisibility(View.INVISIBLE);
        }
    }
}
