/*
 * Handles one page of applications requested by RequirementPresenter.loadNextPage. A first page
 * replaces the entries and an empty page sets lastPage. Both outcomes clear pageLoading before
 * notifying an attached view.
 */
package com.caltevia.android.pages.requirement;

import java.util.List;

import com.caltevia.android.api.RequirementApplicationListAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.Requirement;

class RequirementRefreshCallback extends RequirementApplicationListAPI {
    final RequirementPresenter presenter;
 RequirementRefreshCallback(RequirementPresenter presenter, Requirement requirement, int page) {
super(requirement, page);
this.presenter = presenter;
 }
 
@Override
public void onSuccess() {
    PagedResult result = getPage();
    // The next loadNextPage asks for this index plus one; for example, a reply for page 2 leads to
    // a request for page 3.
    presenter.page = result.getIndex();
    List entries = getPage().getItems();
    if (result.isFirstPage()) {
        presenter.getEntries().clear();
    }
    if (result.isEmpty()) {
        presenter.lastPage = true;
    } else {
        presenter.getEntries().addAll(entries);
    }
    presenter.pageLoading = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showDetail();
}

@Override
public void onError(int code, String message, Throwable ex) {
    presenter.pageLoading = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showError(code, message);
}
}
