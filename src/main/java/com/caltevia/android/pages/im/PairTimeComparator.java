/*
 * Sorts (time, conversation) pairs so that the conversation whose user name is "1" comes first,
 * and the rest run from newest to oldest by the paired time.
 */
package com.caltevia.android.pages.im;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class PairTimeComparator implements Comparator {
    final LoadConversationsTask2 task;

    PairTimeComparator(LoadConversationsTask2 task) {
        this.task = task;
    }

    public int compareByTime(Pair lhs, Pair rhs) {
        int ret;
        if ("1".equals(((EMConversation) lhs.second).getUserName())) {
            ret = -1;
        } else if ("1".equals(((EMConversation) rhs.second).getUserName())) {
            ret = 1;
        } else {
            // Example: lhs at 100 and rhs at 200 returns 1, so the pair at 200 sorts ahead.
            long lhsTime = (long) lhs.first;
            long rhsTime = (long) rhs.first;
            // newest first
            ret = rhsTime > lhsTime ? 1 : (rhsTime < lhsTime ? -1 : 0);
        }
        return ret;
    }

    @Override
    public int compare(Object p0, Object p1) {
        return compareByTime((Pair) p0, (Pair) p1);
    }
}
