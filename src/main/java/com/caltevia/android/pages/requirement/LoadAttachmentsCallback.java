/*
 * Handles the reply of the type-dictionary request that the form presenter's save() starts. It
 * parses the raw data into dictionary items and replaces the presenter's tag list with them. It
 * then clears the presenter's loadingAttachments flag and tells an attached view to finish
 * editing, or to show the error.
 */
package com.caltevia.android.pages.requirement;

import java.util.Arrays;
import java.util.List;

import com.caltevia.android.api.LoadRequirementTypeDictAPI;
import com.caltevia.android.model.DictItemUtils;

class LoadAttachmentsCallback extends LoadRequirementTypeDictAPI {
    final RequirementFormPresenter presenter;

    LoadAttachmentsCallback(RequirementFormPresenter formPresenter) {
        this.presenter = formPresenter;
    }

    @Override public void onSuccess() {
        List list = Arrays.asList(DictItemUtils.parseItems(getRawData()));
        // An empty parse leaves the existing tags in place rather than wiping them.
        if(list.size() > 0) {
            presenter.getTags().clear();
            presenter.getTags().addAll(list);
        }
        // Reset before the view check, so save() can run again even when no view is attached.
        presenter.loadingAttachments = false;
        if(presenter.getView() == null) {
            return;
        }
        presenter.getView().finishEditing();
    }

    @Override public void onError(int code, String msg, Throwable e) {
        // Cleared on failure too; otherwise every later save() would be skipped.
        presenter.loadingAttachments = false;
        if(presenter.getView() == null) {
            return;
        }
        presenter.getView().showError(code, msg);
    }
}
