/*
 * Handles the reply of the delete request that the form presenter's close() starts for its current
 * entry. On either outcome it clears loadingEntry; then, if a view is attached, it shows the
 * presenter's entry on success or a delete error on failure.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.api.DeleteRequirementAPI;
import com.caltevia.android.model.Requirement;

class LoadEntryCallback extends DeleteRequirementAPI {
    final RequirementFormPresenter presenter;

    LoadEntryCallback(RequirementFormPresenter formPresenter, Requirement requirement) {
        super(requirement);
        this.presenter = formPresenter;

    }

    @Override public void onSuccess() {
        // Cleared before the view check so close() can fire again after the view detaches.
        presenter.loadingEntry = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showDetail(presenter.getItem());
    }

    @Override public void onError(int code, String msg, Throwable e) {
        presenter.loadingEntry = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showDeleteError(code, msg);
    }



}
