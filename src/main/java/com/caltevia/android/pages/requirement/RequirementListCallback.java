/*
 * Handles one page of the list request sent by RequirementListPresenter.loadNextPage and merges it
 * into the presenter's items. Both outcomes clear busy so that another page can be requested.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.api.RequirementListSortByDistanceAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.DictItem;

class RequirementListCallback extends RequirementListSortByDistanceAPI {
    final RequirementListPresenter presenter;
 RequirementListCallback(RequirementListPresenter presenter, int page, DictItem... categories) {
super(page, categories);
this.presenter = presenter;
 }
 
@Override
public void onSuccess() {
    PagedResult result = getResult();
    // The next loadNextPage asks for this index plus one; for example, a reply for page 3 leads to
    // a request for page 4.
    presenter.page = result.getIndex();
    // A first-page reply, as after refresh or setCurrent, replaces the list instead of appending
    // to it.
    if (result.isFirstPage()) {
        presenter.getItems().clear();
        presenter.endReached = false;
    }
    // An empty page sets endReached and leaves the items unchanged.
    if (result.isEmpty()) {
        presenter.endReached = true;
    } else {
        presenter.getItems().addAll(result.getItems());
        presenter.endReached = false;
    }
    presenter.busy = false;
    presenter.getView().finishLoading();
}

@Override
public void onError(int code, String message, Throwable ex) {
    presenter.busy = false;
    presenter.getView().showError(code, message);
}
}
