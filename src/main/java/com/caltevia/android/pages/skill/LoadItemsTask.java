/*
 * Fetches the category options into the presenter's shared option list, then tells the view to
 * finish or passes it the error code.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.api.LoadSkillTypeDictAPI;

class LoadItemsTask extends LoadSkillTypeDictAPI {

    final SkillFormPresenter presenter;

    LoadItemsTask(SkillFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        if (getItems() != null) {
            // Refills the same list object in place, so TypeAdapter sees the new items; a null
            // result keeps the old ones.
            presenter.getOptions().clear();
            presenter.getOptions().addAll(getItems());
        }
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().onFinish();
    }

    @Override
    public void onError(int errCode, String err, Throwable throwable) {
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().onError(errCode, err);
    }

}
