/*
 * Lists contacts from the fragment's presenter in a RecyclerView and drives paging from it. Row
 * count and row types are read from the presenter on every call, so the footer row appears or
 * disappears as the presenter's end flag changes. Binding the footer calls loadNextPage(), and
 * onLoadMore() asks the presenter for the next page.
 */
package com.caltevia.android.pages.im;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.common.ui.CommonViewHolder;
import com.caltevia.android.model.User;
import com.caltevia.android.ui.list.LoadMoreItemHolder;
import com.caltevia.android.ui.list.LoadMoreListener;
import com.caltevia.android.ui.user.ContactItemType;
import com.caltevia.android.ui.user.ContactViewHolder;
import com.caltevia.android.ui.user.ItemClickListener;

/**
 * Shows the presenter's items, plus one load-more footer row at the end while isEndReached() is
 * false.
 */
class ContactListAdapter extends RecyclerView.Adapter implements LoadMoreListener, ItemClickListener {
  final ContactListFragment fragment;
  final int viewTypeUser = 0;
  final int viewTypeFooter = 1;

  ContactListAdapter(ContactListFragment fragment) { this.fragment = fragment; }

  @Override
  public void onLoadMore() {
    // The presenter's clearItems() sends the request for page getPage() + 1. Skipping it once the
    // end is reached stops the footer from asking for pages beyond the last.
    if (!fragment.getPresenter().isEndReached()) {
      fragment.getPresenter().clearItems();
    }
  }
  @Override
  public void onItemClick(int position, ContactItemType item) {
    if (item == ContactItemType.USER_DATA) {
      fragment.openProfile((User) fragment.getPresenter().getItems().get(position));
    }
  }
  @Override
  public int getItemCount() {
    int numItems = fragment.getPresenter().getItems().size();
    // Example: 5 items with isEndReached() false gives 6 rows, the sixth being the footer.
    return fragment.getPresenter().isEndReached() ? numItems : numItems + 1;
  }
  @Override
  public int getItemViewType(int position) {
    boolean isEndReached = fragment.getPresenter().isEndReached();
    boolean isFooter = position == getItemCount() - 1;
    // Example: with 5 items and the end not reached, position 5 is the footer and positions 0 to 4
    // are users. Once the end is reached, every position is a user row.
    return isEndReached ? viewTypeUser : (isFooter ? viewTypeFooter : viewTypeUser);
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Binding the footer, which happens when it scrolls into view, is what starts loading the next
    // page.
    if (holder instanceof ContactViewHolder) {
      ((ContactViewHolder) holder).bind((User) fragment.getPresenter().getItems().get(position), true);
    } else if (holder instanceof LoadMoreItemHolder) {
      ((LoadMoreItemHolder) holder).loadNextPage();
    }
  }
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CommonViewHolder holdItem = null;
    if (viewType == viewTypeUser) {
      holdItem = new ContactViewHolder(parent.getContext(), R.layout.item_contact, parent, this);
    } else if (viewTypeFooter == viewType) {
      holdItem = new LoadMoreItemHolder(parent.getContext(), parent, this);
    }
    return holdItem;
  }
}
