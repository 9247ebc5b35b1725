/* Stand-in for EaseUI's EaseConstant (EaseMob's chat UI kit, not served by any registry): the chat
 * type codes that EaseChatMessageList.init takes. */
package com.easemob.easeui;

public class EaseConstant {

    /** One-to-one chat: the message list sends read acks for what it shows. */
    public static final int CHATTYPE_SINGLE = 1;
}
