/*
 * Orders conversations for filter results. A conversation whose user name is "1" goes first, and
 * the rest are ranked newest first by the time of their last message.
 */
package com.caltevia.android.pages.im;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class FilteredConversationComparator implements Comparator<EMConversation> {
	final ConversationFilter filter;
	
	FilteredConversationComparator(ConversationFilter filter) {
		this.filter = filter;
	}
	
	public int compareByLastMessage(final EMConversation o1, final EMConversation o2) {
		if ("1".equals(o1.getUserName())) {
			return -1;
		}
		if ("1".equals(o2.getUserName())) {
			return 1;
		}
		
		// A conversation without a last message counts as Long.MAX_VALUE, so it sorts before all
		// dated ones. With o1 null and o2 at 100, Long.compare(100, MAX) is -1, so o1 comes first.
		final long o2Time = o2.getLastMessage() == null ? Long.MAX_VALUE : o2.getLastMessage().getMsgTime();
		final long o1Time = o1.getLastMessage() == null ? Long.MAX_VALUE : o1.getLastMessage().getMsgTime();
		return Long.compare(o2Time, o1Time);
	}
	
	@Override
	public int compare(EMConversation o1, EMConversation o2) {
		return compareByLastMessage(o1, o2);
	}
	
}
