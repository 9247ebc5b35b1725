/*
 * Upload callback for the create path started by cancelEdit. On success it hands the uploaded
 * array to saveToServer; on failure it clears isLoadingItems and shows the message.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.utils.UploadCallback;

import org.json.JSONArray;

class ItemsLoadCallback implements UploadCallback {

    final SkillFormPresenter presenter;

    ItemsLoadCallback(SkillFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String e) {
        // Cleared so that cancelEdit can run again.
        presenter.isLoadingItems = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showError(e);
    }

    @Override
    public void onSuccess(JSONArray jo) {
        presenter.saveToServer(jo != null ? jo : null);
    }

}
