/*
 * Feeds the requirement list from the fragment's presenter. Count, binding and item taps all read
 * presenter.getItems() on each call instead of keeping a copy, so the list always reflects the
 * presenter's current items. Load-more and refresh requests are forwarded to the presenter, and a
 * tap asks the fragment to confirm deleting the tapped item.
 */
package com.caltevia.android.pages.requirement;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.ui.requirement.RequirementClickListener;
import com.caltevia.android.ui.requirement.RequirementHolder;

import me.zhennan.android.easyui.library.list.DataProvider;

class RequirementListAdapter implements RequirementClickListener, DataProvider {
    final RequirementListFragment fragment;

    RequirementListAdapter(RequirementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return this.fragment.getPresenter().getItems().size();
    }

    @Override
    public int getItemViewType(int i) {
        // There is a single view type, so onCreateViewHolder ignores its type argument.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The adapter passes itself as the holder's click listener, so item taps reach
        // onItemClick.
        return new RequirementHolder(fragment.getActivity(), R.layout.item_requirements, viewGroup, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((RequirementHolder) viewHolder).bindItem((Requirement) this.fragment.getPresenter().getItems().get(i));
    }

    @Override
    public boolean hasMore() {
        // The presenter's endReached flag is set once a page arrives empty: no more pages follow.
        return !this.fragment.getPresenter().isEndReached();
    }

    @Override
    public void onLoadMore() {
        // Paging state lives in the presenter; hasMore() reads its endReached flag.
        this.fragment.getPresenter().loadNextPage();
    }

    @Override
    public void onRefresh() {
        this.fragment.getPresenter().refresh();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the presenter's current items; it must lie within 0 to getItemCount() -
        // 1, or List.get throws.
        fragment.confirmDelete((Requirement) fragment.getPresenter().getItems().get(position));
    }
}
