/*
 * Holds the contact list state and sends paged requests for it. clearItems() is the only place a
 * request starts, and it sets loading. ContactListLoadCallback then clears loading and updates
 * page, end and the items. refresh() resets page to 0 first, so the next request asks for page 1.
 */
package com.caltevia.android.pages.im;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class ContactListPresenter implements ChatListView {
  private LoadingView view = null;
  private ContactListType type = null;
  private List contacts = null;
  int page = 0;
  boolean end = false;
  boolean loading = false;

  public ContactListPresenter() {
  }

  public LoadingView getView() { return view; }
  @Override
  public void setLinker(Linker linker) { setView((LoadingView) linker); }
  public void setView(LoadingView view) {
    this.view = view;
  }
  @Override
  public void setDataSource(ContactListType type) {
    this.type = type;
  }
  public ContactListType getType() { return type; }
  @Override
  public List getItems() {
    // The list is created on first use, so getItems() never returns null.
    contacts = contacts != null ? contacts : (new ArrayList());
    return contacts;
  }
  public int getPage() { return page; }
  @Override
  public boolean isEndReached() { return end; }
  @Override
  public void refresh() {
    // While a request is in flight, refresh() does nothing and leaves page unchanged.
    if (!loading) { page = 0; clearItems(); }
  }
  @Override
  public void clearItems() {
    if (!loading) {
      loading = true;
      int contactType = 0;
      switch(type) {
        case FRIEND:
          contactType = 1; break;
        case ATTENTION:
          contactType = 2; break;
        case FAN:
          contactType = 3; break;
      }
      int pageNum = getPage() + 1;
      // Friend lists are fetched in pages of 1000, and the other types in pages of 5.
      int pageSize = (getType() == ContactListType.FRIEND) ? 1000 : 5;
      RequestHelper.request(new ContactListLoadCallback(this, pageNum, contactType, pageSize));
    }
  }

  @Override
  public Linker getLinker() {
    return getView();
  }
}
