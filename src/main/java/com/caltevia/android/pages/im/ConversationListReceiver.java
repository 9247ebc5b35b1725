package com.caltevia.android.pages.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Handles the jump-to-next-unread broadcast for the conversation list.
 */
class ConversationListReceiver extends BroadcastReceiver {
    private static transient boolean[] probes = null;
    final ConversationListFragment fragment;
    ConversationListReceiver(ConversationListFragment conversationListFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationListFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Any other action is ignored.
        if (!intent.getAction().equals("com.caltevia.android.event.JUMP_TO_NEXT_NOT_READ_MESSAGE")) {
            $jacocoInit[1] = true;
        } else {
            // The search for the next unread conversation starts at the first visible row. The
            // result is scrolled to the top of the list with offset 0. The layout manager must be
            // a LinearLayoutManager or the cast fails.
            int firstVisiblePosition = ((LinearLayoutManager) this.fragment.easyList.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            ((LinearLayoutManager) this.fragment.easyList.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.fragment.findNextUnreadIndex(firstVisiblePosition), 0);
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(5968094265430654398L, "com/caltevia/android/pages/im/ConversationListFragment$1", 4);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
