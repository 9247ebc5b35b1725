/*
 * Acts on an item picked from a message's option dialog, chosen by the index which. Index 0 copies
 * text, 1 asks before removing, and 2 opens forwarding.
 */
package com.caltevia.android.pages.im;

import android.content.DialogInterface;
import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.caltevia.android.R;
import com.caltevia.android.pages.tool.TwoButtonPicker;
import com.caltevia.android.utils.TextHelper;

class ConversationMessageMenuListener implements DialogInterface.OnClickListener {
  final ConversationFragment fragment;
  final EMMessage message;

  ConversationMessageMenuListener(ConversationFragment f, EMMessage m) {
    this.fragment = f;
    this.message = m;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case 0: // Copy.
        if (!(message.getBody() instanceof TextMessageBody)) break; // only text bodies are copied
        TextMessageBody txtBody = (TextMessageBody) message.getBody();
        TextHelper.copyToClipboard(fragment.getActivity(), txtBody.getMessage().toString());
        break;
      case 1: // Remove, after confirmation.
        // The picker's confirm listener reads the fragment and message back from this listener, so
        // the removal acts on this same message.
        TwoButtonPicker picker = new TwoButtonPicker(
          fragment.getActivity(), R.string.title_operation_recall, R.string.message_confirm_recall,
          new ConversationRecallClickListener(this)
        );
        picker.show();
        break;
      case 2: // Forward.
        Intent intent = new Intent(fragment.getActivity(), ForwardActivity.class);
        intent.putExtra("extra_message", message);
        // It is started from the activity, so the result with request code 100 goes to the
        // activity's onActivityResult, not the fragment's.
        fragment.getActivity().startActivityForResult(intent, 100);
        break;
      default:
        break;
    }
  }
}
