package com.caltevia.android.pages.im;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.caltevia.mvp.Linkable;

/**
 * Chat screen contract to append messages, expose the conversation and user, and scroll to the
 * bottom.
 */
public interface ChatView extends Linkable {

    void addMessage(EMMessage message);

    /**
     * Called after a message was handed to the chat manager again (resend), to redraw the list.
     */
    void onMessageSent(EMMessage message);

    EMConversation getConversation();

    String getUserId();

    boolean hasNoMoreMessages();

    void scrollToBottom();
}
