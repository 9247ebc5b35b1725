/*
 * Handles the reply to the request sent by RequirementPresenter.updateEntry, which carries one
 * application and its selected flag. Both outcomes clear updating.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.api.SelectRequirementApplierApi;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplication;

class RequirementRemoveCallback extends SelectRequirementApplierApi {
    final RequirementPresenter presenter;
 RequirementRemoveCallback(RequirementPresenter presenter, Requirement item, RequirementApplication applier) {
super(item, applier);
this.presenter = presenter;
 }
 
@Override
public void onSuccess() {
    // indexOf finds the matching element by equals, and the sent selected flag is copied onto it.
    // Nothing changes when no element matches.
    int idx = presenter.getEntries().indexOf(getApplier());
    if (0 > idx) {
    } else {
        ((RequirementApplication)presenter.getEntries().get(idx)).selected = getApplier().selected;
    }
    presenter.updating = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showRemoved();
}

@Override
public void onError(int code, String message, Throwable ex) {
    presenter.updating = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showUpdateError(code, message);
}
}
