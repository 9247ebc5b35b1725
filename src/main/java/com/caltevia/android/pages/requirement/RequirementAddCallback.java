/*
 * Handles the reply to the apply request that addEntry sends for the presenter's requirement.
 * Success marks the item applied, adds one to numUserCount and puts the request's applier at the
 * head of the entries.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.api.ApplyRequirementApi;
import com.caltevia.android.model.Requirement;

class RequirementAddCallback extends ApplyRequirementApi {
    final RequirementPresenter presenter;
 RequirementAddCallback(RequirementPresenter presenter, Requirement item) {
super(item);
this.presenter = presenter;
 }
 
@Override
public void onSuccess() {
    presenter.getItem().applyStatus = true;
    presenter.getItem().numUserCount++;
    presenter.getEntries().add(0, getApplier());
    // Both paths clear addPending so addEntry can send again, and they do it before the view
    // check, so the state is updated even with no view attached.
    presenter.addPending = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showAdded();
}

@Override
public void onError(int code, String message, Throwable ex) {
    presenter.addPending = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showAddError(code, message);
}
}
