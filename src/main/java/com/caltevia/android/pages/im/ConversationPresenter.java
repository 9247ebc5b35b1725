/*
 * Backs one chat screen around a single conversation. It sends new messages, and it pages older
 * messages from storage through LoadMessagesTask. lastMessageId marks the oldest message loaded so
 * far and is the anchor for the next page. LoadMessagesTask updates it together with
 * noMoreMessages, and MessageSendCallback reacts to send results.
 */
package com.caltevia.android.pages.im;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.EaseMobHelper;
import com.caltevia.mvp.Linker;

import java.util.List;

public class ConversationPresenter implements ChatView {
    
	private SelectionView view = null;
	private EMConversation conversation = null;
	String lastMessageId = null;
	private User userProfile = null;
	boolean loading = false;
	boolean noMoreMessages = false;
    
	/**
	 * The conversation must be non-null. Every message is marked read on opening, and the first
	 * message in memory seeds the paging anchor.
	 */
	public ConversationPresenter(EMConversation conversation) {
        this.conversation = conversation;
        conversation.markAllMessagesAsRead();
        final List messages = conversation.getAllMessages();
        if ( messages.size() > 0 ){
        	setLastMessageId(((EMMessage)messages.get(0)).getMsgId());
        }
	}
	public SelectionView getChatView() {
		return view;
	}
	
	@Override
	public void addMessage(final EMMessage message) {        
		// The send is asynchronous, so the selection is cleared right away rather than after the
		// send succeeds.
		EaseMobHelper.sendMessageWithCallback(message, new MessageSendCallback(this, message));
		
		getChatView().clearSelection();
	}
	
	@Override
	public void onMessageSent(final EMMessage message) {
		// The message was already sent by the caller; the list is redrawn to show its new status.
		getChatView().clearSelection();
	}
	
	@Override
	public void setLinker(Linker linker) {
		SelectionView view = (SelectionView)linker;
		setView(view);
	}
	
	public void setView(SelectionView view) {
		this.view = view;
	}
	
	protected void setLastMessageId(String messageId) {
	    this.lastMessageId = messageId;
	}
	
	@Override
	public EMConversation getConversation() {
	    return this.conversation;
	}

	protected String getLastMessageId() {
	    return this.lastMessageId;
	}
	
	@Override
	public String getUserId() {
		return getConversation().getUserName();
	}
	
	@Override
	public boolean hasNoMoreMessages() {
		return noMoreMessages;
	}
	
	@Override
	public void scrollToBottom() {
		final LoadMessagesTask task = new LoadMessagesTask(this);
		task.execute();
	}
	
	@Override
	public Linker getLinker() {
		return getChatView();
	}
}
