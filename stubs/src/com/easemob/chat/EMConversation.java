/* Stand-in for the EaseMob chat SDK's EMConversation (not served by any registry): the messages the
 * logged-in user exchanged with one user (or group, or chat room), oldest first, kept in memory by
 * EMChatManager, with their unread state. */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String username;
    private final EMConversationType type;
    private final List<EMMessage> messages = Collections.synchronizedList(new ArrayList<EMMessage>());

    EMConversation(String username, EMConversationType type) {
        this.username = username;
        this.type = type;
    }

    /** The other side: a user name, group id or chat room id. */
    public String getUserName() {
        return username;
    }

    public EMConversationType getType() {
        return type;
    }

    /** The live list, oldest first; lock it while iterating. */
    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public int getMsgCount() {
        return messages.size();
    }

    /** The newest message, or null when there is none. */
    public EMMessage getLastMessage() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnreadMsgCount() {
        int count = 0;
        synchronized (messages) {
            for (EMMessage message : messages) {
                if (message.unread) {
                    count++;
                }
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        synchronized (messages) {
            for (EMMessage message : messages) {
                message.unread = false;
            }
        }
    }

    /** Appends the message unless one with the same id is already here. */
    public void addMessage(EMMessage message) {
        synchronized (messages) {
            if (getMessage(message.getMsgId()) == null) {
                messages.add(message);
            }
        }
    }

    public void removeMessage(String msgId) {
        synchronized (messages) {
            messages.remove(getMessage(msgId));
        }
    }

    EMMessage getMessage(String msgId) {
        synchronized (messages) {
            for (EMMessage message : messages) {
                if (message.getMsgId().equals(msgId)) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Up to pageSize messages just before the one with startMsgId (oldest first); with no such
     * message, the newest page. Every message is already in memory, so nothing is added.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        synchronized (messages) {
            EMMessage start = startMsgId == null ? null : getMessage(startMsgId);
            int end = start == null ? messages.size() : messages.indexOf(start);
            return new ArrayList<EMMessage>(messages.subList(Math.max(0, end - pageSize), end));
        }
    }

    /** Group conversations keep their messages the same way. */
    public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize);
    }
}
