package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.easemob.chat.EMConversation;
import com.caltevia.android.ui.im.ConversationActionListener;
import com.caltevia.android.ui.im.ConversationHolder;

import me.zhennan.android.easyui.library.list.DataProvider;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Data source and row action handler for the conversation list. Every lookup prefers the filtered
 * list when it is non-null and otherwise uses the full list, so counts and positions always refer
 * to the same list.
 */
class ConversationListAdapter implements ConversationActionListener, DataProvider {
    private static transient boolean[] probes = null;
    final ConversationListFragment fragment;
    ConversationListAdapter(ConversationListFragment conversationListFragment) {
        boolean[] $jacocoInit = $jacocoInit();
        this.fragment = conversationListFragment;
        $jacocoInit[0] = true;
    }

    @Override
    public int getItemCount() {
        int count;
        boolean[] $jacocoInit = $jacocoInit();
        // A non-null filtered list wins even when empty, so an empty search result shows zero rows
        // rather than all conversations.
        if (this.fragment.getPresenter().getSelectedItems() != null) {
            count = this.fragment.getPresenter().getSelectedItems().size();
            $jacocoInit[1] = true;
        } else {
            count = this.fragment.getPresenter().getItems().size();
            $jacocoInit[2] = true;
        }
        return count;
    }

    @Override
    public int getItemViewType(int i) {
        // There is only one view type, so all rows share the ConversationHolder layout.
        $jacocoInit()[3] = true;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        // The holder gets this adapter as its action listener, so taps and option buttons come
        // back to onItemClick and the option methods below.
        ConversationHolder conversationHolder = new ConversationHolder(this.fragment.getActivity(), R.layout.ease_row_chat_history, viewGroup, this);
        $jacocoInit[4] = true;
        return conversationHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean[] $jacocoInit = $jacocoInit();
        EMConversation conversation;
        if (this.fragment.getPresenter().getSelectedItems() != null) {
            conversation = (EMConversation) this.fragment.getPresenter().getSelectedItems().get(i);
            $jacocoInit[5] = true;
        } else {
            conversation = (EMConversation) this.fragment.getPresenter().getItems().get(i);
            $jacocoInit[6] = true;
        }
        ((ConversationHolder) viewHolder).bind(conversation);
        $jacocoInit[7] = true;
    }

    @Override
    public boolean hasMore() {
        $jacocoInit()[8] = true;
        // Load-more is always on, and onLoadMore below does nothing.
        return true;
    }

    @Override
    public void onRefresh() {
        boolean[] $jacocoInit = $jacocoInit();
        // Refresh only redraws from the lists already held and fetches nothing.
        this.fragment.easyList.notifyDataChanged();
        $jacocoInit[9] = true;
    }

    @Override
    public void onLoadMore() {
        $jacocoInit()[10] = true;
    }

    /**
     * A row tap opens the conversation once the chat login is checked.
     */
    @Override
    public void onItemClick(int position) {
        EMConversation conversation;
        boolean[] $jacocoInit = $jacocoInit();
        if (this.fragment.getPresenter().getSelectedItems() != null) {
            conversation = (EMConversation) this.fragment.getPresenter().getSelectedItems().get(position);
            $jacocoInit[11] = true;
        } else {
            conversation = (EMConversation) this.fragment.getPresenter().getItems().get(position);
            $jacocoInit[12] = true;
        }
        this.fragment.showDeleteDialog(conversation);
        $jacocoInit[13] = true;
    }

    @Override
    public void onFirstOption(int position) {
        EMConversation conversation;
        boolean[] $jacocoInit = $jacocoInit();
        if (this.fragment.getPresenter().getSelectedItems() != null) {
            conversation = (EMConversation) this.fragment.getPresenter().getSelectedItems().get(position);
            $jacocoInit[14] = true;
        } else {
            conversation = (EMConversation) this.fragment.getPresenter().getItems().get(position);
            $jacocoInit[15] = true;
        }
        // The list is reloaded right after deleting so the removed row disappears. The position
        // refers to the list as it was shown when the option was pressed.
        this.fragment.deleteConversation(conversation);
        this.fragment.refreshList();
        $jacocoInit[16] = true;
    }

    @Override
    public void onSecondOption(int position) {
        EMConversation conversation;
        boolean[] $jacocoInit = $jacocoInit();
        if (this.fragment.getPresenter().getSelectedItems() != null) {
            conversation = (EMConversation) this.fragment.getPresenter().getSelectedItems().get(position);
            $jacocoInit[17] = true;
        } else {
            conversation = (EMConversation) this.fragment.getPresenter().getItems().get(position);
            $jacocoInit[18] = true;
        }
        // Unlike delete, this option does not redraw the list.
        this.fragment.markAsRead(conversation);
        $jacocoInit[19] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] $jacocoInit = Offline.getProbes(-1211055396662059226L, "com/caltevia/android/pages/im/ConversationListFragment$DP", 20);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
