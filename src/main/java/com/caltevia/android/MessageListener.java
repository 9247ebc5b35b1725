/*
 * Chat event listener that caches the sender profile carried in each message's "user" attribute.
 * For a new message it notifies through EaseUI: a full notification in the background, only
 * vibration and tone in the foreground.
 */
package com.caltevia.android;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.util.EasyUtils;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.BasicUserInfoCache;

class MessageListener implements EMEventListener {
    final App app;

    MessageListener(App app) {
        this.app = app;
    }

    @Override
    public void onEvent(EMNotifierEvent event) {
        EMMessage emMessage = (EMMessage) event.getData();
        try {
            // Parse or cache failures, such as a missing "user" attribute, are printed and
            // ignored, so notification still happens. A read ack only goes through this caching
            // step.
            User user = BasicUserInfoCache.parseUser(emMessage.getJSONObjectAttribute("user"));
            BasicUserInfoCache.getInstance().putUser(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EMNotifierEvent.Event.EventNewMessage == event.getEvent()) {
            // 应用运行在后台
            if (!EasyUtils.isAppRunningForeground(app)) {
                EaseUI.getInstance().getNotifier().onNewMsg(emMessage);
            } else {
                EaseUI.getInstance().getNotifier().viberateAndPlayTone(emMessage);
            }
        }
    }
}
