/*
 * Supplies the user list's rows and paging, reading users from the fragment's presenter on each
 * call so counts and items follow its current list. Every row is a ContactViewHolder on the
 * contact_item layout with this object as click listener, so clicks return to onItemClick, which
 * dispatches to the fragment by click type. Load-more and refresh requests are passed to the
 * presenter.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.model.User;
import com.caltevia.android.ui.user.ContactItemType;
import com.caltevia.android.ui.user.ContactViewHolder;
import com.caltevia.android.ui.user.ItemClickListener;

import me.zhennan.android.easyui.library.list.ListDataProvider;

class UserListDataProvider implements ItemClickListener, ListDataProvider {

    final UserListFragment fragment;
    UserListDataProvider(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ContactViewHolder)viewHolder).bind((User) fragment.getPresenter().getUsers().get(position), false);
    }

    @Override
    public int getItemCount() {
        // Position indexes the presenter's list directly, so rows stay valid only while this count
        // matches that same list.
        return fragment.getPresenter().getUsers().size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a single view type 0, onCreateViewHolder never needs to look at viewType.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(fragment.getActivity(), R.layout.contact_item, parent, this);
    }

    @Override
    public void onItemClick(int position, ContactItemType type) {
        User user = (User) fragment.getPresenter().getUsers().get(position);
        // USER_DATA clicks go to confirmAction and SKILL clicks to deleteItem; any other type is
        // ignored.
        switch (type) {
            case USER_DATA:
                fragment.confirmAction(user);
                break;
            case SKILL:
                fragment.deleteItem(user);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasMore() {
        // isLoaded turns true once a page came back empty: the end of the list.
        return !fragment.getPresenter().isLoaded();
    }

    @Override
    public void onLoadMore() {
        fragment.getPresenter().loadNextPage();
    }

    @Override
    public void onRefresh() {
        fragment.getPresenter().refresh();
    }
}
