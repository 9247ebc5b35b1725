/*
 * Handles the contact list request's reply by writing straight into the presenter's package
 * fields: page, end, loading and the item list.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.api.LoadContactListAPI;
import com.caltevia.android.api.base.PagedResult;

class ContactListLoadCallback extends LoadContactListAPI {
  final ContactListPresenter presenter;

  ContactListLoadCallback(ContactListPresenter presenter, int page, int type, int size) {
    super(page, type, size);
    this.presenter = presenter;
  }

  @Override
  public void onError(int code, String reason, Throwable throwable) {
    // Clearing loading here lets the next refresh or load-more send a new request.
    presenter.loading = false;
    presenter.getView().showMessage(code, reason);
  }

  @Override
  public void onSuccess() {
    PagedResult data = getPage();
    presenter.page = data.getIndex();
    // A first page replaces the list and later pages append to it, so an empty later page only
    // sets end.
    if (data.isFirstPage()) {
      presenter.getItems().clear();
      presenter.end = false;
    }

    if (data.isEmpty()) {
      presenter.end = true;
    } else {
      presenter.getItems().addAll(data.getItems());
      presenter.end = false;
    }
    presenter.loading = false;
    presenter.getView().hideLoading();
    presenter.getView().showProgress(getFriendCount(), getFollowerCount(), getFollowedCount());
  }
}
