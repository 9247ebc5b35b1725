/*
 * Builds the chat library's notification content for incoming messages. Title and body prefer the
 * sender name from the message's "user" JSON attribute and fall back to the chat user name when
 * that attribute cannot be read. The body text depends on the message body type: text, image and
 * location are handled, and any other type yields null. Tapping the notification opens
 * MainActivity with main.page.selected.index set to 2.
 */
package com.caltevia.android.utils;

import android.content.Intent;
import android.text.Html;

import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.MessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.model.EaseNotifier;
import com.caltevia.android.App;
import com.caltevia.android.R;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.main.MainActivity;

class NotificationProvider implements EaseNotifier.EaseNotificationInfoProvider {
    @Override
    public String getTitle(EMMessage msg) {
        User user = null;
        try {
            user = BasicUserInfoCache.parseUser(msg.getJSONObjectAttribute("user"));
        }catch (Exception e){
            e.printStackTrace();
        }
        return user==null ? msg.getUserName() : user.name;
    }

    @Override
    public int getSmallIcon(EMMessage msg) {
        return R.drawable.icon_small;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        MessageBody msgBody = message.getBody();

        User user = null;
        try {
            user = BasicUserInfoCache.parseUser(message.getJSONObjectAttribute("user"));
        }catch (Exception e){
            e.printStackTrace();
        }
        String userName = user == null ? message.getUserName() : user.name;
        String digest = null;

        if (msgBody instanceof TextMessageBody) {
            TextMessageBody txtBody = (TextMessageBody) msgBody;
            // Html.fromHtml removes markup, so a message of "<b>hi</b>" shows as "hi" after the
            // sender name and a colon.
            digest = userName + ": " + Html.fromHtml(txtBody.getMessage());
        } else if (msgBody instanceof ImageMessageBody) {
            // The prompt string is appended straight after the name with no separator, so any
            // spacing has to come from the resource.
            digest = userName + App.getInstance().getString(R.string.chat_image_prompt);
        } else if (msgBody instanceof LocationMessageBody) {
            digest = userName + App.getInstance().getString(R.string.chat_location_prompt);
        }

        return digest;
    }

    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
        MessageBody msgBody = message.getBody();
        String digest = null;

        // With messages from more than one sender, the summary string takes the number of other
        // senders and the message count, e.g. 3 senders and 7 messages pass 2 and 7.
        if (fromUsersNum > 1) {
            digest = App.getInstance().getString(R.string.chat_conversation_prompt, fromUsersNum - 1, messageNum);
        } else if (msgBody instanceof TextMessageBody) {
            TextMessageBody txtBody = (TextMessageBody) msgBody;
            digest = String.valueOf(Html.fromHtml(txtBody.getMessage()));
        } else if (msgBody instanceof ImageMessageBody) {
            digest = App.getInstance().getString(R.string.chat_image_prompt);
        } else if (msgBody instanceof LocationMessageBody) {
            digest = App.getInstance().getString(R.string.chat_location_prompt);
        }

        return digest;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        Intent intent = new Intent(App.getInstance(), MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed rather than a
        // new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("main.page.selected.index", 2);

        return intent;
    }
}
