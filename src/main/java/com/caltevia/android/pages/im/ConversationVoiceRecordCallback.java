/*
 * Hands a finished voice recording's file path and length to the conversation fragment's
 * sendVoiceMessage(). The fragment is reached through the input menu listener that created this
 * callback.
 */
package com.caltevia.android.pages.im;

import com.easemob.easeui.widget.EaseVoiceRecorderView;

class ConversationVoiceRecordCallback implements EaseVoiceRecorderView.EaseVoiceRecorderCallback {
  final ConversationInputMenuListener listener;

  ConversationVoiceRecordCallback(ConversationInputMenuListener listener) {
    this.listener = listener;
  }

  @Override
  public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
    listener.fragment.sendVoiceMessage(voiceFilePath, voiceTimeLength);
  }
}
