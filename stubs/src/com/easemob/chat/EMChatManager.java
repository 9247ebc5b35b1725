/* Stand-in for the EaseMob chat SDK's EMChatManager (not served by any registry): chat in this
 * process. Login takes any non-empty user name (the sign-in service is a plain stand-in). Each
 * user's conversations are kept in memory by peer; a sent message lands in the sender's and the
 * receiver's conversation, and the registered listeners hear of it (EventNewMessage) when the
 * receiver is the user logged in. A message's sender is the user logged in last when it was made
 * (so a message made while logged in as another user plays that user's device); one sent while
 * logged out stays in the sender's conversation with FAIL status until it is sent again.
 * Callbacks and events run on the caller's thread. */
package com.easemob.chat;

import android.text.TextUtils;
import android.util.Log;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    /** Error code for a login without a user name. */
    private static final int ERROR_INVALID_USER_NAME = -1001;
    /** Error code for a send while logged out or without a receiver. */
    private static final int ERROR_SEND_FAILED = -2001;

    private static final EMChatManager instance = new EMChatManager();

    /** The logged-in user, null when logged out. */
    volatile String currentUser;
    /** The user who logged in last; kept after logout, as the sender of messages made then. */
    volatile String lastLoginUser;

    /** Each user's conversations by peer. */
    private final Map<String, Hashtable<String, EMConversation>> conversations =
            new HashMap<String, Hashtable<String, EMConversation>>();
    private final Map<String, String> nicks = new HashMap<String, String>();
    private final Map<String, EMChatRoom> chatRooms = new Hashtable<String, EMChatRoom>();
    private final Map<EMEventListener, Set<EMNotifierEvent.Event>> eventListeners =
            new LinkedHashMap<EMEventListener, Set<EMNotifierEvent.Event>>();
    private final List<EMConnectionListener> connectionListeners =
            new CopyOnWriteArrayList<EMConnectionListener>();

    public static EMChatManager getInstance() {
        return instance;
    }

    /** Any non-empty user name logs in (the password is not checked) and the connection comes up. */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(ERROR_INVALID_USER_NAME, "用户名不能为空");
            return;
        }
        currentUser = lastLoginUser = username;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** Ends the session; the user's conversations stay for the next login. */
    public void logout() {
        currentUser = null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    /** Keeps the nickname of the logged-in user; false when nobody is logged in. */
    public synchronized boolean updateCurrentUserNick(String nick) {
        if (currentUser == null) {
            return false;
        }
        nicks.put(currentUser, nick);
        return true;
    }

    /** Puts the logged-in user's conversation table in place (they are all kept in memory). */
    public void loadAllConversations() {
        conversationsOf(currentUser);
    }

    /** The logged-in user's conversations by peer; the live table, lock it while iterating. */
    public Hashtable<String, EMConversation> getAllConversations() {
        return conversationsOf(currentUser);
    }

    /** The logged-in user's conversation with username, made when there is none yet. */
    public EMConversation getConversation(String username) {
        return conversationOf(currentUser, username);
    }

    public boolean deleteConversation(String username) {
        return conversationsOf(currentUser).remove(username) != null;
    }

    /** The chat room with that id, or null; the app joins no chat rooms, so the table stays empty. */
    public EMChatRoom getChatRoom(String roomId) {
        return chatRooms.get(roomId);
    }

    private synchronized Hashtable<String, EMConversation> conversationsOf(String owner) {
        Hashtable<String, EMConversation> table = conversations.get(owner);
        if (table == null) {
            table = new Hashtable<String, EMConversation>();
            conversations.put(owner, table);
        }
        return table;
    }

    private synchronized EMConversation conversationOf(String owner, String peer) {
        Hashtable<String, EMConversation> table = conversationsOf(owner);
        EMConversation conversation = table.get(peer);
        if (conversation == null) {
            EMConversation.EMConversationType type = EMGroupManager.getInstance().getGroup(peer) != null
                    ? EMConversation.EMConversationType.GroupChat
                    : chatRooms.containsKey(peer) ? EMConversation.EMConversationType.ChatRoom
                    : EMConversation.EMConversationType.Chat;
            conversation = new EMConversation(peer, type);
            table.put(peer, conversation);
        }
        return conversation;
    }

    private EMMessage findMessage(String owner, String peer, String msgId) {
        EMConversation conversation = conversationsOf(owner).get(peer);
        return conversation == null ? null : conversation.getMessage(msgId);
    }

    /**
     * Sends from the message's sender: the message goes into the sender's conversation, a copy into
     * the receiver's, then callback (may be null) and the message's status callback hear the result.
     * Logged out, it stays in the sender's conversation with FAIL status; sending it again (a
     * resend) delivers it.
     */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        String to = message.getTo();
        if (!TextUtils.isEmpty(to)) {
            conversationOf(message.from, to).addMessage(message);
        }
        if (currentUser == null || TextUtils.isEmpty(to)) {
            message.status = EMMessage.Status.FAIL;
            String error = currentUser == null ? "未登录" : "没有接收方";
            if (callback != null) {
                callback.onError(ERROR_SEND_FAILED, error);
            }
            if (message.statusCallback != null) {
                message.statusCallback.onError(ERROR_SEND_FAILED, error);
            }
            return;
        }
        message.status = EMMessage.Status.INPROGRESS;
        if (message.getBody() instanceof ImageMessageBody) {
            ((ImageMessageBody) message.getBody()).upload();
        }
        EMMessage received = message.copyForReceiver();
        conversationOf(to, message.from).addMessage(received);
        message.status = EMMessage.Status.SUCCESS;
        if (EMChat.getInstance().debugMode) {
            Log.d("EMChatManager", "消息 " + message.getMsgId() + " 已送达 " + to);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        if (message.statusCallback != null) {
            message.statusCallback.onSuccess();
        }
        if (to.equals(currentUser)) {
            fireEvent(EMNotifierEvent.Event.EventNewMessage, received);
        }
    }

    /** Stores the message's (changed) body on the copy kept in its conversation. */
    public void updateMessageBody(EMMessage message) {
        EMMessage stored = findMessage(currentUser, message.getUserName(), message.getMsgId());
        if (stored != null) {
            stored.body = message.getBody();
        }
    }

    /**
     * Tells the sender (to) that the logged-in user has read the message: both copies are marked
     * acked, and the sender's listeners hear EventReadAck when the sender is logged in.
     */
    public void ackMessageRead(String to, String messageId) {
        EMMessage received = findMessage(currentUser, to, messageId);
        if (received != null) {
            received.isAcked = true;
        }
        EMMessage sent = findMessage(to, currentUser, messageId);
        if (sent != null && sent.direct == EMMessage.Direct.SEND) {
            sent.isAcked = true;
            if (to.equals(currentUser)) {
                fireEvent(EMNotifierEvent.Event.EventReadAck, sent);
            }
        }
    }

    /** Registers the listener for the given events (again: replaces its events). */
    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        synchronized (eventListeners) {
            Set<EMNotifierEvent.Event> set = EnumSet.noneOf(EMNotifierEvent.Event.class);
            set.addAll(Arrays.asList(events));
            eventListeners.put(listener, set);
        }
    }

    public void unregisterEventListener(EMEventListener listener) {
        synchronized (eventListeners) {
            eventListeners.remove(listener);
        }
    }

    private void fireEvent(EMNotifierEvent.Event event, EMMessage message) {
        List<EMEventListener> targets = new ArrayList<EMEventListener>();
        synchronized (eventListeners) {
            for (Map.Entry<EMEventListener, Set<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
                if (entry.getValue().contains(event)) {
                    targets.add(entry.getKey());
                }
            }
        }
        EMNotifierEvent notifierEvent = new EMNotifierEvent(event, message);
        for (EMEventListener listener : targets) {
            listener.onEvent(notifierEvent);
        }
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
