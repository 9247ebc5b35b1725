/*
 * Handles both outcomes of the requirement-type dictionary request started by
 * RequirementMainPresenter.loadItems. Each outcome first clears the presenter's loading flag, so a
 * later loadItems call is accepted again. On success, the parsed items replace the presenter's
 * shared list before the view is told to refresh.
 */
package com.caltevia.android.pages.main;

import java.util.Arrays;

import com.caltevia.android.api.LoadRequirementTypeDictAPI;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;

class RequirementLoadCallback extends LoadRequirementTypeDictAPI {

    final RequirementMainPresenter presenter;

    RequirementLoadCallback(RequirementMainPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onError(int errorCode, String message, Throwable exception) {
        presenter.loading=false;
        presenter.getView().showError(errorCode, message);
    }

    @Override
    public void onSuccess() {
        presenter.loading=false;
        DictItem[] items=DictItemUtils.parseItems(getRawData());
        // keep the previous items when nothing came back
        if(items!=null && items.length>0){
            presenter.getItems().clear();
            presenter.getItems().addAll(Arrays.asList(items));
        }
        // The view is notified even when the list was left unchanged, so it redraws from the items
        // it already had.
        presenter.getView().notifyItemsChanged();
    }
}
