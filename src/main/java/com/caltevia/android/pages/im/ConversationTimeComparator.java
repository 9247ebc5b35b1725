/*
 * Orders conversations so that one whose user name is "1" comes first, and the rest run from
 * newest to oldest last message.
 */
package com.caltevia.android.pages.im;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class ConversationTimeComparator implements Comparator {
    final ConversationFilter2 filter;

    ConversationTimeComparator(ConversationFilter2 filter) {
        this.filter = filter;
    }

    public int compareByLastMessage(EMConversation lhs, EMConversation rhs) {
        int ret;
        if ("1".equals(lhs.getUserName())) {
            ret = -1;
        } else if ("1".equals(rhs.getUserName())) {
            ret = 1;
        } else {
            long rhsTime;
            // A conversation with no last message gets Long.MAX_VALUE, so it sorts as the newest,
            // ahead of every conversation with messages.
            if (rhs.getLastMessage() == null) {
                rhsTime = Long.MAX_VALUE;
            } else {
                rhsTime = rhs.getLastMessage().getMsgTime();
            }
            long lhsTime;
            if (lhs.getLastMessage() == null) {
                lhsTime = Long.MAX_VALUE;
            } else {
                lhsTime = lhs.getLastMessage().getMsgTime();
            }
            // newest first
            ret = rhsTime > lhsTime ? 1 : (rhsTime < lhsTime ? -1 : 0);
        }
        return ret;
    }

    @Override
    public int compare(Object p0, Object p1) {
        return compareByLastMessage((EMConversation) p0, (EMConversation) p1);
    }
}
