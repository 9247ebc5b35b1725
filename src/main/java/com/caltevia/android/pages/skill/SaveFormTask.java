/*
 * Posts a new skill built from the presenter's pending fields and images. On success the returned
 * skill becomes the form data and the edits are dropped; on failure the edits stay and the error
 * is shown.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.api.PostSkillAPI;
import com.caltevia.android.model.DictItem;

import org.json.JSONArray;

class SaveFormTask extends PostSkillAPI {

    final SkillFormPresenter presenter;

    SaveFormTask(SkillFormPresenter presenter, String title, String description, DictItem type, Double price,
                 Integer quantity, String summary, JSONArray imagesInfo) {
        super(title, description, type, price, quantity, summary, imagesInfo);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Cleared before the view check, so a new save can start even when no view is attached.
        presenter.isLoadingItems = false;
        presenter.setSkill(getResult());
        presenter.clearFields();
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().clearError();
    }

    @Override
    public void onError(int errCode, String err, Throwable throwable) {
        presenter.isLoadingItems = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showError(err);
    }
}
