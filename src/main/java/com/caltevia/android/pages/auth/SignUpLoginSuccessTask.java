/*
 * Posted to the UI thread by SignUpLoginCallback; it reads the name from that callback's userInfo,
 * so userInfo must be non-null by the time login succeeds.
 */
package com.caltevia.android.pages.auth;

import com.easemob.chat.EMChatManager;

class SignUpLoginSuccessTask implements Runnable {
    final SignUpLoginCallback parent;

    SignUpLoginSuccessTask(final SignUpLoginCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // 更新用户对应的聊天昵称
        EMChatManager.getInstance().updateCurrentUserNick(this.parent.userInfo.name);

        // 载入当前用户的最新会话
        EMChatManager.getInstance().loadAllConversations();
    }
}
