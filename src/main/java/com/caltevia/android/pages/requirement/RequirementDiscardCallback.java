/*
 * Handles the reply to the delete request sent by discardItem. Success sets the item's status to
 * DISCARD, so isDiscarded then returns true.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.api.DeleteRequirementAPI;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementStatus;

class RequirementDiscardCallback extends DeleteRequirementAPI {
    final RequirementPresenter presenter;
 RequirementDiscardCallback(RequirementPresenter presenter, Requirement item) {
super(item);
this.presenter = presenter;
 }
 
@Override
public void onSuccess() {
    presenter.getItem().status = RequirementStatus.DISCARD;
    // Both paths clear discardPending before the view check, so a later discardItem call is
    // accepted even if no view was attached when the reply came.
    presenter.discardPending = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showDiscarded();
}

@Override
public void onError(int code, String message, Throwable ex) {
    presenter.discardPending = false;
    if (presenter.getView() == null) {
        return;
    }
    presenter.getView().showError(code, message);
}
}
