/*
 * Upload callback for the refresh path. On success it passes the uploaded array to submitTags; on
 * failure it clears isLoadingTags so refresh can run again, and shows the message.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.utils.UploadCallback;

import org.json.JSONArray;

class TagsLoadCallback implements UploadCallback {

    final SkillFormPresenter presenter;

    TagsLoadCallback(SkillFormPresenter presenter) { this.presenter = presenter; }

    @Override
    public void onError(String e) {
        presenter.isLoadingTags = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showMessage(e);
    }

    @Override
    public void onSuccess(JSONArray jo) {
        presenter.submitTags(jo != null ? jo : null);
    }

}
