/*
 * Orders pairs of last-message time and conversation for the loaded conversation list. A
 * conversation whose user name is "1" is pinned to the front, and every other conversation is
 * ranked newest first by the time stored in the pair.
 */
package com.caltevia.android.pages.im;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class ConversationComparator implements Comparator<Pair<Long, EMConversation>> {

	final LoadConversationsTask task;

	ConversationComparator(LoadConversationsTask task) {
		this.task = task;
	}
	
	/**
	 * Checks o1 first, so whenever o1 is the pinned name it ranks first. For other conversations
	 * the time arguments are swapped to sort in descending order. For times 200 and 100,
	 * Long.compare(100, 200) gives -1, so the 200 conversation comes first.
	 */
	public int compareConversations(final Pair<Long, EMConversation> o1, final Pair<Long, EMConversation> o2) {
		if ("1".equals((o1.second).getUserName()) ){
			return -1;
		}
		if ("1".equals((o2.second).getUserName())) {
			return 1;
		}

		return Long.compare(o2.first.longValue(), o1.first.longValue());
	}

	@Override
	public int compare(Pair<Long, EMConversation> o1, Pair<Long, EMConversation> o2) {
		return compareConversations(o1, o2);
	}

}
