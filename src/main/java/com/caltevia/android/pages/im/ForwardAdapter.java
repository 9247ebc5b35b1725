/*
 * RecyclerView adapter for the forward screen's conversations, and also the action listener for
 * each row. Every lookup goes through getConversations, so the item count, binding and click
 * positions all index the same list. A row tap opens ForwardActivity's forward dialog. The first
 * row option deletes the conversation and the second marks it read.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.easemob.chat.EMConversation;
import com.caltevia.android.ui.im.ConversationActionListener;
import com.caltevia.android.ui.im.ConversationHolder;

import java.util.List;

class ForwardAdapter extends RecyclerView.Adapter implements ConversationActionListener {
    final ForwardActivity activity;

    ForwardAdapter(ForwardActivity activity) {
        this.activity = activity;
    }

    /**
     * Each holder gets this adapter as its listener, which routes its position-based callbacks
     * back here.
     */
    public ConversationHolder createConversationHolder(ViewGroup parent, int viewType) {
        // row layout resource id
        return new ConversationHolder(activity, R.layout.ease_row_chat_history, parent, this);
    }

    /**
     * filteredConversations stays null until a filter publishes, and every reload resets it to
     * null, which falls back to the full list.
     */
    protected List getConversations() {
        List conversations = activity.getPresenter().getFilteredConversations();
        if (conversations != null) {
            return conversations;
        }
        return activity.getPresenter().getConversations();
    }

    public void bindConversation(ConversationHolder holder, int position) {
        holder.bind((EMConversation) getConversations().get(position));
    }

    /**
     * The position must still be valid in the current list, since the list can change between bind
     * and click.
     */
    @Override
    public void onItemClick(int position) {
        activity.showForwardDialog((EMConversation) getConversations().get(position));
    }

    @Override
    public void onFirstOption(int position) {
        activity.deleteConversation((EMConversation) getConversations().get(position));
    }

    @Override
    public void onSecondOption(int position) {
        activity.markAsRead((EMConversation) getConversations().get(position));
    }

    /**
     * Count and positions come from the same list, so the view must be redrawn through refreshList
     * whenever the presenter swaps lists.
     */
    @Override
    public int getItemCount() {
        return getConversations().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindConversation((ConversationHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createConversationHolder(parent, viewType);
    }
}
