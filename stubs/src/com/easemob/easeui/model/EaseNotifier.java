/* Stand-in for EaseUI's EaseNotifier (EaseMob's chat UI kit, not served by any registry): posts the
 * status bar notification for a new chat message, with the texts, icon and launch intent that the
 * app's provider gives, and vibrates and plays the notification tone. */
package com.easemob.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class EaseNotifier {

    /** What the notification shows for a message. */
    public interface EaseNotificationInfoProvider {
        /** The ticker text. */
        String getDisplayedText(EMMessage message);

        /** The content text, given how many users sent how many unread messages. */
        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        /** The intent that a tap on the notification starts. */
        Intent getLaunchIntent(EMMessage message);
    }

    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "chat_message";

    private final Context appContext;
    private EaseNotificationInfoProvider notificationInfoProvider;

    public EaseNotifier(Context appContext) {
        this.appContext = appContext;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.notificationInfoProvider = provider;
    }

    /** Posts (or updates) the chat notification for this new message. */
    public synchronized void onNewMsg(EMMessage message) {
        // The counts are the unread messages of the logged-in user and how many conversations hold them.
        int fromUsersNum = 0;
        int messageNum = 0;
        Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
        List<EMConversation> list;
        synchronized (conversations) {
            list = new ArrayList<EMConversation>(conversations.values());
        }
        for (EMConversation conversation : list) {
            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) {
                fromUsersNum++;
                messageNum += unread;
            }
        }
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent launch = PendingIntent.getActivity(appContext, NOTIFY_ID,
                notificationInfoProvider.getLaunchIntent(message),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(notificationInfoProvider.getSmallIcon(message))
                .setContentTitle(notificationInfoProvider.getTitle(message))
                .setTicker(notificationInfoProvider.getDisplayedText(message))
                .setContentText(notificationInfoProvider.getLatestText(message, fromUsersNum, messageNum))
                .setWhen(message.getMsgTime())
                .setContentIntent(launch)
                .setAutoCancel(true);
        manager.notify(NOTIFY_ID, builder.build());
    }

    /** Vibrates unless the ringer is silent, and plays the notification tone when it is on. */
    public void viberateAndPlayTone(EMMessage message) {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[] { 0, 180, 80, 120 }, -1);
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // RingtoneManager gives null when the tone cannot be opened.
            Ringtone ringtone = RingtoneManager.getRingtone(appContext,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }
}
