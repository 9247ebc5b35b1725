/*
 * Industry request for one parent: success caches and then shows the items, and failure forwards
 * the code and message to the view.
 */
package com.caltevia.android.pages.tool.dict;

import com.caltevia.android.api.LoadIndustryDictAPI;

class IndustryLoadCallback extends LoadIndustryDictAPI {
    final IndustryPresenter presenter;

    IndustryLoadCallback(IndustryPresenter presenter, int parentId) {
        super(parentId);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Caching first lets a later loadChildren for this id skip the request.
        presenter.getChildrenMap().put(getIndustryId(), getItems());
        presenter.getView().showItems(getIndustryId(), getItems());
    }

    @Override
    public void onError(int errcode, String message, Throwable t) {
        presenter.getView().showError(errcode, message);
    }
}
