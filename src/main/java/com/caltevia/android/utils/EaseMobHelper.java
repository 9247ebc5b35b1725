/*
 * Static helpers around the chat SDK: a login gate that runs a callback only when the chat client
 * reports a session, message sending that stamps each outgoing message with the current user's
 * profile as JSON, and lazily created providers for notifications and user profiles. The providers
 * are kept in static fields, so once one exists every later call returns that same instance.
 */
package com.caltevia.android.utils;

import android.app.Activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.model.EaseNotifier;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.tool.InputPasswordPicker;

public class EaseMobHelper {
    private static EaseNotifier.EaseNotificationInfoProvider notificationProvider = null;
    private static EaseUI.EaseUserProfileProvider userProfileProvider = null;

    public static void runIfLoggedIn(Activity activity, LoginCallback callback) {

        // When no chat session exists, the password prompt is shown and the callback is dropped;
        // it is not handed to the prompt, so it cannot run after that login.
        if (!(isLoggedIn2())) {
            new InputPasswordPicker(activity).show();
            return;
        }

        callback.onLoggedIn();
    }

    public static void sendMessage2(EMMessage message) {
        sendMessageWithCallback(message, null);
    }

    public static void sendMessageWithCallback(EMMessage message, EMCallBack callback) {
        User user = AuthenticationHelper.getInstance().getCurrentUser();
        // Puts the sender's profile JSON under "user", which NotificationProvider reads back to
        // show the sender's name instead of the chat user name.
        message.setAttribute("user", BasicUserInfoCache.toJson(user));
        EMChatManager.getInstance().sendMessage(message, callback);
    }

    public static EaseUI.EaseUserProfileProvider getUserProfileProvider() {
        if (userProfileProvider != null) {
            return userProfileProvider;
        }

        userProfileProvider = new UserProfileProvider();
        return userProfileProvider;
    }

    public static EaseNotifier.EaseNotificationInfoProvider getNotificationProvider() {
        if (notificationProvider != null) {
            return notificationProvider;
        }

        notificationProvider = new NotificationProvider();

        return notificationProvider;
    }

    public static boolean isLoggedIn2() {
        return EMChat.getInstance().isLoggedIn();
    }
}
