/*
 * Runs after the chat login succeeds: sets the chat nickname from the logged-in user's name, then
 * loads all conversations.
 */
package com.caltevia.android.pages.auth;

import com.easemob.chat.EMChatManager;

class SignInLoginSuccessTask
  implements Runnable
{
  final SignInLoginCallback callback;
  
  SignInLoginSuccessTask(SignInLoginCallback callback)
  {
    this.callback = callback;
  }
  
  public void run()
  {
    EMChatManager.getInstance().updateCurrentUserNick(callback.user.name);
    EMChatManager.getInstance().loadAllConversations();
  }
}
