/*
 * Handles the reply to the detail request sent by loadRequirement. Success stores the fetched
 * requirement on the presenter and failure stores null. Both clear the loading flag, then notify
 * the view if one is attached.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.api.RequirementAPI;

class RequirementDataCallback extends RequirementAPI {
    final RequirementPresenter presenter;
 RequirementDataCallback(RequirementPresenter presenter, String id) {
super(id);
this.presenter = presenter;
 }
 
@Override
public void onSuccess() {
    presenter.loading = false;
    presenter.setItem(this.getResult());
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showDetail();
}

@Override
public void onError(int code, String message, Throwable ex) {
    presenter.loading = false;
    presenter.setItem(null);
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showError(code, message);
}
}
