package com.caltevia.android.pages.im;

import android.os.AsyncTask;

import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;

import java.util.List;

/**
 * Loads the next page of up to 10 stored messages for a conversation and updates the presenter's
 * paging state. The page is read on a worker thread, and the result is applied on the UI thread,
 * where it moves the anchor and selects a row in the chat view.
 */
class LoadMessagesTask extends AsyncTask<Void, Void, List> {
	final ConversationPresenter presenter;
	
	LoadMessagesTask(ConversationPresenter presenter) {
		super();
		this.presenter = presenter;
	}
	
	protected List loadMessages(Void... params) {
		List messages = null;
		try {
            // One-to-one chats and all other conversation types use different storage calls, and
            // each starts from the presenter's anchor message id.
            if (presenter.getConversation().getType() == EMConversationType.Chat) {
                messages = presenter.getConversation().loadMoreMsgFromDB(presenter.getLastMessageId(), 10);
            }
            else {
                messages = presenter.getConversation().loadMoreGroupMsgFromDB(presenter.getLastMessageId(), 10);
            }
        } catch (Exception e1) {
            
        }
		return messages;
	}
	
	protected void applyMessages(List messages) {
		// Paging counts as finished once a page comes back null or empty.
		presenter.noMoreMessages = messages == null || messages.size() == 0;
		int loadCount = messages == null ? 0 : messages.size();
        if (loadCount > 0) {
        	// The first message of the page becomes the new anchor, so the next call continues
        	// from it.
        	presenter.lastMessageId = ((EMMessage)messages.get(0)).getMsgId();
        }
        
        // Selects the row at the loaded count. After a page of 10 the view gets index 10, and
        // after an empty page it gets 0.
        presenter.getChatView().setSelectedIndex(loadCount);
	}
	
	@Override
	protected List doInBackground(Void... params) {
		return loadMessages(params);
	}
	
	@Override
	protected void onPostExecute(List messages) {
		applyMessages(messages);
	}
}
