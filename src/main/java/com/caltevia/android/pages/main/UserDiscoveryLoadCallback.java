package com.caltevia.android.pages.main;

import java.util.List;

import com.caltevia.android.api.LoadIndustryFilterDictAPI;

/**
 * Loads the industry classes for the discovery tabs and hands the outcome to the presenter's view.
 */
class UserDiscoveryLoadCallback extends LoadIndustryFilterDictAPI {

    final UserDiscoveryPresenter presenter;

    UserDiscoveryLoadCallback(UserDiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String message, Throwable exception) {
        // Reset before notifying the view so a later loadItems call is accepted again.
        presenter.loading = false;
        presenter.getView().showError(errorCode, message);
    }

    @Override
    public void onSuccess() {
        presenter.loading = false;
        List items = getItems();
        // keep the previous items when nothing came back
        if (items != null) {
            presenter.getItems().clear();
            presenter.getItems().addAll(items);
        }
        presenter.getView().notifyItemsChanged();
    }
}
