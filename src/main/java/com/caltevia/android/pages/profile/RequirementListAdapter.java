/*
 * Feeds the requirement list from the fragment's presenter. Counts, rows and clicks all read the
 * presenter's current photos list, and refresh and load-more are passed on to it. Rows are built
 * as RequirementHolder with this adapter as their click listener, so a tap comes back to
 * onItemClick with the row position. Refresh restarts from the first page, and load-more asks for
 * the page after the last one loaded.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.ui.requirement.RequirementClickListener;
import com.caltevia.android.ui.requirement.RequirementHolder;

import me.zhennan.android.easyui.library.list.EasyListDataSource;

class RequirementListAdapter implements EasyListDataSource, RequirementClickListener {
	
    final UserRequirementListFragment fragment;
    
    RequirementListAdapter(UserRequirementListFragment frag) {
    	this.fragment = frag;
    }

    @Override
    public int getItemCount() {
        // Read through the fragment on each call, so the count follows whatever list the presenter
        // holds now.
        return this.fragment.getPresenter().getPhotos().size();
    }

    @Override
    public int getItemViewType(int position) {
        // One row layout serves the whole list, so every position reports type 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root, int viewType) {
        return new RequirementHolder(root.getContext(), R.layout.fragment_requirement_item, root, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequirementHolder photoHolder = (RequirementHolder)holder;
        // The list is raw, so each item is only checked as a Requirement at this cast.
        photoHolder.bindItem((Requirement) this.fragment.getPresenter().getPhotos().get(position));
    }

    @Override
    public boolean hasMore() {
        // hasPhotos is the presenter's noMore: true once a page came back empty.
        return !this.fragment.getPresenter().hasPhotos();
    }

    @Override
    public void onRefresh() {
    	// clearPhotos resets the page and the no-more flag and loads page 1, or shows a loading
    	// error if a request is already running.
    	this.fragment.getPresenter().clearPhotos();
    }

    @Override
    public void onLoadMore() {
    	this.fragment.getPresenter().refreshPhotos();
    }

    @Override
    public void onItemClick(int position) {
    	// The position indexes the presenter's current list, with the same Requirement cast as in
    	// onBindViewHolder.
    	this.fragment.openRequirement((Requirement) this.fragment.getPresenter().getPhotos().get(position));
    }
}
