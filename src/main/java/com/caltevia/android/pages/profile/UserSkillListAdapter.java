/*
 * Feeds a list view from the presenter's skill list, reading that list anew on every call instead
 * of holding a copy, so counts, bindings and clicks follow whatever the presenter's load callback
 * last cleared or appended. Paging requests go the other way: the list widget asks hasMore, then
 * triggers onLoadMore or onRefresh, which call into the presenter.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.Skill;
import com.caltevia.android.ui.skill.SkillClickListener;
import com.caltevia.android.ui.skill.SkillHolder;

import me.zhennan.android.easyui.library.list.ListDataSource;

class UserSkillListAdapter implements SkillClickListener, ListDataSource {

      final  UserSkillListFragment fragment;

    UserSkillListAdapter(UserSkillListFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public int getItemCount() {
        return fragment.getPresenter().getSkills().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so onCreateViewHolder ignores the viewType it receives.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing this as the holder's click listener is what routes taps back into onItemClick
        // with the row's position.
        return new SkillHolder(parent.getContext(),R.layout.style_item_skill_without_sign,parent,this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SkillHolder)holder).bind((Skill) fragment.getPresenter().getSkills().get(position));
    }

    @Override
    public void onItemClick(int position) {
        fragment.onSkillClicked((Skill) fragment.getPresenter().getSkills().get(position));
    }

    @Override
    public boolean hasMore() {
        // isEndReached turns true once a page came back empty: the end of the list.
        return !fragment.getPresenter().isEndReached();
    }

    @Override
    public void onLoadMore() {
        fragment.getPresenter().loadNextPage();
    }

    @Override
    public void onRefresh() {
        // Goes through refresh(), which sets page to 0 and then requests page 1.
        fragment.getPresenter().refresh();
    }
}
