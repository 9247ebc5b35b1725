/*
 * Loads every stored chat conversation off the UI thread and sorts it for display. doInBackground
 * drops empty conversations, pairs each remaining one with its last message time, and sorts the
 * pairs with ConversationComparator. onPostExecute replaces the presenter's list on the UI thread,
 * clears any filter, and releases the presenter's loading guard.
 */
package com.caltevia.android.pages.im;

import android.os.AsyncTask;
import android.util.Pair;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

class LoadConversationsTask extends AsyncTask<Void, Void, List> {
	final ConversationListPresenter presenter;

	LoadConversationsTask(ConversationListPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	protected List loadConversations(Void... params) {
		final Hashtable<String, EMConversation> conversations = EMChatManager.getInstance().getAllConversations();
		final List sortList = new ArrayList();
		// Holds the Hashtable's lock while iterating, so other threads cannot change it during the
		// loop and cause a ConcurrentModificationException.
		synchronized (conversations) {
			for (EMConversation conversation : conversations.values()) {
				// Skipping empty conversations keeps conversations without messages out of the
				// list, and the next line reads the last message's time.
				if (conversation.getAllMessages().size() == 0) {
					continue;
				}
				// The time is captured once per conversation, so the sort key stays fixed even if
				// new messages arrive while sorting.
				sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
			}
		}
		Collections.sort(sortList, new ConversationComparator(this));

		final List list = new ArrayList();
		for (Iterator itr = sortList.iterator(); itr.hasNext();) {
			final Pair<Long, EMConversation> sortItem = (Pair<Long, EMConversation>) itr.next();
			list.add(sortItem.second);
		}

		return list;
	}
	
	protected void applyConversations(List conversations) {
		// Any earlier filter result is dropped, so the view shows the full reloaded list.
		presenter.filteredConversations = null;
		presenter.getItems().clear();
		presenter.getItems().addAll(conversations);
		// Clearing the flag re-enables ConversationListPresenter.refreshList.
		presenter.loading = false;
		presenter.getListView().showLoading();
	}
	
	@Override
	protected List doInBackground(Void... params) {
		return loadConversations(params);
	}
	
	@Override
	protected void onPostExecute(List conversations) {
		applyConversations(conversations);
	}
}
