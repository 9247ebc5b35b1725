/*
 * Handles the result of the skill action request for the detail presenter. Each outcome clears the
 * saving flag, then updates the view only if one is attached.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.api.BuySkillAPI;
import com.caltevia.android.model.Skill;

class SkillDetailActionCallback extends BuySkillAPI {
    final SkillDetailPresenter presenter;

    SkillDetailActionCallback(final SkillDetailPresenter presenter, final Skill item) {
        super(item);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // The flag is cleared before the view check so that it resets even when no view is
        // attached.
        this.presenter.saving = false;
        if (this.presenter.getView() == null) {
            return;
        }
        this.presenter.getView().hideLoading();
    }

    @Override
    public void onError(int errorCode, String message, Throwable err) {
        this.presenter.saving = false;
        if (this.presenter.getView() == null) {
            return;
        }
        this.presenter.getView().showLoadError(errorCode, message);
    }
}
