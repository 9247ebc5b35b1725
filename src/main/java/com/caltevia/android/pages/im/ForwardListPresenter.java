/*
 * Holds the forward screen's conversation data and starts its loading. LoadConversationsTask2
 * fills the full list and ConversationFilter2 writes filteredConversations. Both then call
 * refreshList on the RefreshableView, which must first be set through setLinker or setView.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linker;

import java.util.ArrayList;
import java.util.List;

public class ForwardListPresenter implements ForwardListView {

    private RefreshableView view;

    public RefreshableView getView() {
        return view;
    }

    @Override
    public void setLinker(Linker view) {
        this.setView((RefreshableView) view);
    }

    public void setView(RefreshableView view) {
        this.view = view;
    }

    private ConversationFilter2 filter;
    /**
     * Kept package-private so the task and the filter can write it directly; null means no filter
     * is active.
     */
    List filteredConversations;
    private List conversations;
    /**
     * Set by loadConversations and cleared by the task when it finishes, so calls made while a
     * load is running are ignored.
     */
    boolean loading;

    public ForwardListPresenter() {
        view = null;
        filter = null;
        filteredConversations = null;
        conversations = null;
        loading = false;
    }

    @Override
    public List getConversations() {
        // Returns the same instance each time, so the task's clear and addAll change the list the
        // adapter reads.
        if (conversations != null) {
        } else {
            conversations = new ArrayList<>();
        }
        return conversations;
    }

    @Override
    public List getFilteredConversations() {
        return filteredConversations;
    }

    @Override
    public void loadConversations() {
        if (loading) {
            return;
        }
        loading = true;
        new LoadConversationsTask2(this).execute(new Void[0]);
    }

    @Override
    public Linker getLinker() {
        return getView();
    }
}
