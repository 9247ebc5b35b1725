package com.caltevia.android.pages.im;

import android.content.Intent;

import com.easemob.chat.EMConversation;
import com.caltevia.android.utils.LoginCallback;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Runs once login has succeeded and opens the chat screen for one conversation.
 */
class ConversationOpenAction implements LoginCallback {
    private static transient boolean[] probes = null;
    final EMConversation conversation;
    final ConversationListFragment fragment;
    ConversationOpenAction(ConversationListFragment conversationListFragment, EMConversation eMConversation) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationListFragment;
        this.conversation = eMConversation;
        $jacocoInit[0] = true;
    }

    @Override
    public void onLoggedIn() {
        boolean[] $jacocoInit = $jacocoInit();
        // The conversation's user name travels under the "conversation.page.user.id" extra, and
        // IMActivity must read the same key.
        String user = this.conversation.getUserName();
        Intent intent = new Intent(this.fragment.getActivity(), IMActivity.class);
        intent.putExtra("conversation.page.user.id", user);
        this.fragment.startActivity(intent);
        $jacocoInit[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-5260176574660944384L, "com/caltevia/android/pages/im/ConversationListFragment$5", 2);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
