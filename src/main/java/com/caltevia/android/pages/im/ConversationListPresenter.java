/*
 * Holds the full and filtered conversation lists for a list screen and connects them to its view.
 * refreshList starts a LoadConversationsTask, which refills the list returned by getItems in
 * place. filter runs a ConversationFilter, which stores the matches in filteredConversations. Both
 * the task and the filter read and write this presenter's package-private fields directly.
 */
package com.caltevia.android.pages.im;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.mvp.Linker;

/**
 * an presenter to show all conversation list on the screen
 * 
 */
public class ConversationListPresenter implements SearchableListView {

    private ListStateView view = null;
    private ConversationFilter filter = null;
    //过滤后要显示的conversation，没有filter的时候为null
    List filteredConversations = null;
    //所有的conversation
    private List conversations = null;
    //正在loading
    boolean loading = false;

    public ConversationListPresenter () {
	}

    public ListStateView getListView () {
        return view;
    }

    @Override
    public void setLinker (Linker linker) {
        // The linker must be a ListStateView, or the cast throws.
        setView((ListStateView)linker);
    }

    public void setView (ListStateView v) {
        view = v;
    }

    @Override
    public void filter (String keyword) {
        getFilter().filter(keyword, new ConversationFilterListener(this));
    }

    /**
     * Built lazily and then reused, so every keyword goes through the same Filter instance.
     */
    protected ConversationFilter getFilter () {
        if (filter != null) {
            return filter;
        }

        filter = new ConversationFilter(this);
        return filter;
    }

    @Override
    public List getItems () {
        if (conversations != null) {
            return conversations;
        }

        conversations = new ArrayList();
        return conversations;
    }

    @Override
    public List getSelectedItems () {
        return filteredConversations;
    }

    @Override
    public void refreshList() {
        // Stops overlapping loads. The flag is cleared only in
        // LoadConversationsTask.applyConversations, so a load that never finishes blocks every
        // later refresh.
        if (loading) {
            return;
        }

        loading = true;
        new LoadConversationsTask(this).execute();
    }

    @Override
    public Linker getLinker () {
        return getListView();
    }
}
