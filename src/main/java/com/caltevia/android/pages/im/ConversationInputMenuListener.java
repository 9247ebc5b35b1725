/*
 * Routes the chat input menu's events to the conversation fragment. Big emoji and typed text
 * become sent messages, and press-to-speak touches go to the fragment's record view.
 */
package com.caltevia.android.pages.im;

import android.view.MotionEvent;
import android.view.View;

import com.easemob.easeui.domain.EaseEmojicon;
import com.easemob.easeui.widget.EaseChatInputMenu;

class ConversationInputMenuListener implements EaseChatInputMenu.ChatInputMenuListener {
  final ConversationFragment fragment;

  ConversationInputMenuListener(ConversationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBigExpressionClicked(EaseEmojicon emojicon) {
    fragment.sendEmojiconMessage(emojicon);
  }
  @Override
  public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
    // Each touch gets a new callback that sends the finished recording through the fragment. The
    // record view's return value is passed back as the touch result.
    return fragment.recordView.onPressToSpeakBtnTouch(v, event, new ConversationVoiceRecordCallback(this));
  }
  @Override
  public void onSendMessage(String content) {
    fragment.sendTextMessage(content);
  }
}
