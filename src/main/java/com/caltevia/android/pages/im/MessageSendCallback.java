/*
 * Receives the send result for one outgoing chat message, created by
 * ConversationPresenter.addMessage. Only success is handled, and only image messages get further
 * work.
 */
package com.caltevia.android.pages.im;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;

class MessageSendCallback implements EMCallBack {
	final ConversationPresenter presenter;
	final EMMessage message;
	
	MessageSendCallback(ConversationPresenter presenter, final EMMessage message) {
		this.presenter = presenter;
		this.message = message;
	}
	@Override
	public void onSuccess() {
		// For image messages, the message body is written back through the chat manager once the
		// send succeeds. Other message types need nothing more here.
		if ( message.getBody() instanceof ImageMessageBody) {
            EMChatManager.getInstance().updateMessageBody(message);
        }
	}
	
	@Override
	public void onError(int error, String s) {
	}
	
	@Override
	public void onProgress(int progress, String status) {
	}
}
