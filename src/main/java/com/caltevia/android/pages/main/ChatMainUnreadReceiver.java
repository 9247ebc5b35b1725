package com.caltevia.android.pages.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Handles the jump-to-next-unread broadcast (a double tap on the message tab) for the chat tab:
 * brings the conversation page to the front, where the conversation list scrolls to the next
 * unread conversation.
 */
class ChatMainUnreadReceiver extends BroadcastReceiver {
    final ChatMainFragment fragment;

    ChatMainUnreadReceiver(ChatMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.caltevia.android.event.JUMP_TO_NEXT_NOT_READ_MESSAGE".equals(intent.getAction())) {
            fragment.viewPager.setCurrentItem(0);
        }
    }
}
