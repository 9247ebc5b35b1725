package com.caltevia.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;

import com.caltevia.android.model.User;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        EMChatManager.getInstance().logout();
    }

    @Test
    public void startSetsUpChatAndNotifiesNewMessagesInTheBackground() {
        // onCreate has run: it saw the main process, so chat and its listener are set up.
        assertEquals(app.getPackageName(), app.getCurrentProcessName());

        // The app goes to the background; a chat message reaches the user logged in to chat.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        EMChatManager.getInstance().login("app-test-user", "x", new EMCallBack() {
            public void onSuccess() {}
            public void onError(int code, String message) {}
            public void onProgress(int progress, String status) {}
        });
        User sender = new User();
        sender.id = "app-test-sender";
        sender.name = "李四";
        EMMessage message = EMMessage.createTxtSendMessage("明天见", "app-test-user");
        message.setAttribute("user", BasicUserInfoCache.toJson(sender));
        EMChatManager.getInstance().sendMessage(message, null);

        // App's listener posted the notification through the notification provider...
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("李四", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("明天见", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // ...and cached the sender, whom the user profile provider now names.
        assertEquals("李四", EaseUI.getInstance().getUserProfileProvider().getUser("app-test-sender").getNick());
    }
}
