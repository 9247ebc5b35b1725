/*
 * Receives the skill detail response for the presenter, storing the loaded skill and clearing the
 * loading flag before telling any attached view whether loading succeeded or failed.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.api.SkillDetailApi;

class SkillDetailLoadCallback extends SkillDetailApi {
    final SkillDetailPresenter presenter;

    SkillDetailLoadCallback(final SkillDetailPresenter presenter, final String skillId) {
        super(skillId);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        this.presenter.skill = getSkill();
        this.presenter.loading = false;
        if (this.presenter.getView() == null) {
            return;
        }
        this.presenter.getView().onLoaded();
    }

    @Override
    public void onError(int errorCode, String message, Throwable err) {
        // On failure presenter.skill is left as it was; only the flag and the view change.
        this.presenter.loading = false;
        if (this.presenter.getView() == null) {
            return;
        }
        this.presenter.getView().onError(errorCode, message);
    }
}
