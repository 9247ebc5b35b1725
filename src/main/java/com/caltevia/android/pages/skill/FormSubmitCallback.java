/*
 * Skill request callback for the form: on either outcome it clears the presenter's submitting
 * flag, then closes the attached view on success or shows the form error on failure.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.api.DeleteSkillAPI;
import com.caltevia.android.model.Skill;

class FormSubmitCallback extends DeleteSkillAPI {

    final SkillFormPresenter presenter;

    FormSubmitCallback(SkillFormPresenter presenter, final Skill skill) {
        super(skill);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // The flag is reset before the null-view check, so a detached view cannot leave submission
        // locked.
        presenter.isSubmitting = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().dismiss2();
    }

    @Override
    public void onError(int code, String message, Throwable throwable) {
        presenter.isSubmitting = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showFormError(code, message);
    }

}
