/*
 * Removes the confirmed message from the presenter's conversation by its id, then refreshes the
 * message list so the list stops showing it.
 */
package com.caltevia.android.pages.im;

import android.view.View;

class ConversationRecallClickListener implements View.OnClickListener {
  final ConversationMessageMenuListener parent;

  ConversationRecallClickListener(ConversationMessageMenuListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.fragment.getPresenter().getConversation().removeMessage(parent.message.getMsgId());
    parent.fragment.chatMessageList.refresh();
  }
}
