/* Stand-in for EaseUI's EaseCommonUtils (EaseMob's chat UI kit, not served by any registry): the
 * one-line digest of a message, and the message that sends a big expression (sticker). */
package com.easemob.easeui.utils;

import android.content.Context;

import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;

public class EaseCommonUtils {

    /** Attribute that carries a big expression's identity code. */
    private static final String ATTR_EXPRESSION_ID = "em_expression_id";

    /** The text of a text message; a short label for the other kinds. */
    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((TextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音] " + ((VoiceMessageBody) message.getBody()).getLength() + "\"";
            case LOCATION:
                return "[位置] " + ((LocationMessageBody) message.getBody()).getAddress();
            default:
                return "";
        }
    }

    /** A text message "[name]" to the user that carries the expression's identity code. */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName,
            String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressionName + "]", toChatUsername);
        if (identityCode != null) {
            message.setAttribute(ATTR_EXPRESSION_ID, identityCode);
        }
        return message;
    }
}
