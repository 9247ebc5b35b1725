/*
 * Drives the my-skill RecyclerView from the activity's presenter. Row 0 is a fixed add row, and
 * every later row shows the skill one position earlier in the presenter's items. Refresh,
 * load-more and has-more are passed straight to the presenter.
 */
package com.caltevia.android.pages.skill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.Skill;
import com.caltevia.android.ui.skill.SkillClickListener;
import com.caltevia.android.ui.skill.SkillHolder;

import me.zhennan.android.easyui.library.list.ListDataProvider;

class MySkillListAdapterDelegate implements SkillClickListener, ListDataProvider {

    final MySkillListActivity activity;

    MySkillListAdapterDelegate(MySkillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the add row, so an empty skill list still shows 1 row.
        return activity.getPresenter().getItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 (the add row) and every other position gets type 1 (a skill row).
        // Only these two types are produced, so onCreateViewHolder's null path is not reached from
        // here.
        int viewType = 1; // default
        if (0 == position) {
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (0 == viewType) {
            View v = activity.getLayoutInflater().inflate(
                    R.layout.item_skill_my_add, parent, false);
            holder = new MySkillListAddHolder(activity, v);
        } else if (1 == viewType) {
            holder = new SkillHolder(parent.getContext(),
                    R.layout.item_skill_my,
                    parent,
                    this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add holder has nothing to bind. Skill rows shift by one: with 3 skills, position 2
        // binds items.get(1) and position 3 binds the last one.
        if (holder instanceof SkillHolder) {
            ((SkillHolder) holder).bind((Skill) activity.getPresenter()
                                                  .getItems()
                                                  .get(position - 1));
        }
    }

    @Override
    public void onItemClick(int position) {
        // -1 to get real index
        activity.openSkillForm((Skill) activity.getPresenter().getItems().get(position - 1));
    }

    @Override
    public boolean hasMore() {
        return activity.getPresenter().hasMore();
    }

    @Override
    public void onRefresh() {
        activity.getPresenter().reload();
    }

    @Override
    public void onLoadMore() {
        activity.getPresenter().loadMore();
    }
}
