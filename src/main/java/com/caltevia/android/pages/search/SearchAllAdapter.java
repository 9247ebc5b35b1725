/*
 * Drives the search results list from the activity's getResults list, which holds mixed objects.
 * These are User and Skill items, String section titles, and Integer string resource ids that
 * stand for "more" buttons. Each row's class picks its view type and holder. updateList rebuilds
 * the results from the presenter's lists for the current mode and tells the list to redraw. Clicks
 * go back to the activity, and refresh and load-more requests go to the presenter.
 */
package com.caltevia.android.pages.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.User;
import com.caltevia.android.ui.list.ButtonClickListener;
import com.caltevia.android.ui.list.ButtonItemHolder;
import com.caltevia.android.ui.list.HeaderItemHolder;
import com.caltevia.android.ui.list.LoadMoreItemHolder;
import com.caltevia.android.ui.skill.SkillClickListener;
import com.caltevia.android.ui.skill.SkillHolder;
import com.caltevia.android.ui.user.ContactItemType;
import com.caltevia.android.ui.user.ContactViewHolder;
import com.caltevia.android.ui.user.ItemClickListener;

import java.util.List;

import me.zhennan.android.easyui.library.list.ListDataProvider;

class SearchAllAdapter implements ButtonClickListener, SkillClickListener,
        ItemClickListener, ListDataProvider {
    final SearchAllActivity activity;

    SearchAllAdapter(SearchAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.getResults().size();
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    final static int HEADER = 0, BUTTON = 1, USER = 2,
            SKILL = 3;

    @Override
    public int getItemViewType(int position) {
        Object item = activity.getResults().get(position);
        if (item instanceof User) {
            return USER;
        }

        if (item instanceof Skill) {
            return SKILL;
        }

        if (item instanceof String) {
            return HEADER;
        }

        // Anything that is not a User, Skill or String is treated as a button; in showAllLists
        // that is the Integer resource id added after a section.
        return BUTTON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        CommonViewHolder holder = null;
        switch (viewType) {
        case HEADER:
            holder = new HeaderItemHolder(parent.getContext(),
                    R.layout.item_header, parent);
            break;
        case BUTTON:
            holder = new ButtonItemHolder(parent.getContext(),
                    R.layout.item_button, parent, this);
            break;
        case USER:
            holder = new ContactViewHolder(parent.getContext(),
                    R.layout.item_contact, parent, this);
            break;
        case SKILL:
            holder = new SkillHolder(parent.getContext(), R.layout.item_skill,
                    parent, this);
            break;
        }

        return holder;
    }

    @Override
    public void onButtonClick(int position) {
        Object item = activity.getResults().get(position);
        // A button row's item is the string resource id that showAllLists added, so it is unboxed
        // and compared with the two "more" ids to open the matching single-category search.
        switch ((Integer) item) {
        case R.string.search_more_user:
            activity.openUserSearch();
            break;
        case R.string.search_more_skill:
            activity.openSkillSearch();
            break;
        }
    }

    @Override
    public void onItemClick(int position, ContactItemType type) {
        // Contact clicks come only from USER rows, so the item at this position is a User.
        activity.openProfile((User) activity.getResults().get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class; contact and skill rows also receive the current text of
        // the search box together with their item.
        if (holder instanceof HeaderItemHolder) {
            ((HeaderItemHolder) holder).setTitle((String) activity
                    .getResults().get((position)));
        } else if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(
                    (User) activity.getResults().get((position)), activity
                            .searchInput.getText().toString(), false);
        } else if (holder instanceof SkillHolder) {
            ((SkillHolder) holder).bind(
                    (Skill) activity.getResults().get(position), activity
                            .searchInput.getText().toString());
        } else if (holder instanceof ButtonItemHolder) {
            // The button title is the stored resource id resolved through the activity's
            // getString.
            int str_resId = (int) activity.getResults().get(position);
            ((ButtonItemHolder) holder).setTitle(activity.getString(str_resId));
        } else if (holder instanceof LoadMoreItemHolder) {
            ((LoadMoreItemHolder) holder).loadNextPage();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Skill holder clicks arrive here, and the row at that position holds a Skill.
        activity.openSkillDetail((Skill) activity.getResults().get(
                position));
    }

    @Override
    public boolean hasMore() {
        // More pages exist only in a single-category mode that has not yet hit the end; the
        // combined view, where the mode is null, never loads more.
        return null != activity.getPresenter()
                .getMode()
                && !activity.getPresenter().isEndReached();
    }

    @Override
    public void onRefresh() {
        activity.getPresenter().refresh();
    }

    @Override
    public void onLoadMore() {
        activity.getPresenter().loadMore();
    }


    /**
     * A null mode means the combined view with both sections.
     */
    public void updateList() {
        SearchType t = activity.getPresenter()
                .getMode();
        if (SearchType.USER == t) {
            this.showUserList();
        } else if (SearchType.SKILL == t) {
            this.showSkillList();
        } else {
            this.showAllLists();
        }
    }

    protected void showUserList() {
        List results = activity.getResults();
        // The results are cleared and refilled on every update, so the list always mirrors the
        // presenter's current items.
        results.clear();
        List items = activity.getPresenter()
                .getUserItems();
        if (items.size() > 0) {
            results.addAll(items);
        }

        activity.easyList.notifyDataChanged();
    }

    protected void showSkillList() {
        List results = activity.getResults();
        results.clear();
        List items = activity.getPresenter()
                .getSkillItems();
        if (items.size() > 0) {
            results.addAll(items);
        }

        activity.easyList.notifyDataChanged();
    }



    /**
     * Example: two users with more available and one skill without gives [doctors title, user1,
     * user2, more-users id, skills title, skill1].
     */
    protected void showAllLists() {
        List results = activity.getResults();
        results.clear();
        List items = activity.getPresenter()
                .getUserItems();
        // A section, together with its title, appears only when it has items.
        if (items.size() > 0) {
            results.add(activity
                    .getString(R.string.title_doctors));
            results.addAll(items);
            if (activity.getPresenter().hasMoreUsers()) {
                results.add(R.string.search_more_user);
            }

        }

        items = activity.getPresenter().getSkillItems();
        if (items.size() > 0) {
            results.add(activity
                    .getString(R.string.title_by_skills));
            results.addAll(items);
            if (activity.getPresenter().hasMoreSkills()) {
                results.add(R.string.search_more_skill);
            }

        }

        // Redraws only after both sections have been assembled.
        activity.easyList.notifyDataChanged();
    }

}
