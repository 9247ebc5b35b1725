/*
 * Pulling the swipe-refresh layout asks the fragment's presenter to reload from page 1, which the
 * presenter skips while a request is running.
 */
package com.caltevia.android.pages.im;

class ContactListRefreshListener implements com.reginald.swiperefresh.CustomSwipeRefreshLayout.OnRefreshListener {
  final ContactListFragment fragment;

  ContactListRefreshListener(ContactListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.getPresenter().refresh();
  }
}
