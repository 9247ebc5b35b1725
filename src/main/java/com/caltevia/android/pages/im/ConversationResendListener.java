/*
 * Resends a message once the user confirms the alert; a cancel changes nothing.
 */
package com.caltevia.android.pages.im;

import android.os.Bundle;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.widget.EaseAlertDialog;

class ConversationResendListener implements EaseAlertDialog.AlertDialogUser {
  final ConversationFragment fragment;
  final EMMessage message;

  ConversationResendListener(ConversationFragment fragment, EMMessage message) {
    this.fragment = fragment;
    this.message = message;
  }

  @Override
  public void onResult(boolean confirmed, Bundle bundle) {
    if (!confirmed) {
      return;
    }
    // The status is reset to CREATE before the message is sent again. The presenter is notified
    // through onMessageSent() after the send call.
    message.status = EMMessage.Status.CREATE;
    EMChatManager.getInstance().sendMessage(message, null);
    fragment.getPresenter().onMessageSent(message);
  }
}
