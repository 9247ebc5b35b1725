/*
 * Sends the pending edits for an existing skill, identified by name. On success it replaces the
 * presenter's skill with the result, drops the edits and closes the view.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.api.EditSkillAPI;
import com.caltevia.android.model.DictItem;

import org.json.JSONArray;

class SaveTagsTask extends EditSkillAPI {

    final SkillFormPresenter presenter;

    SaveTagsTask(SkillFormPresenter presenter, String name, String title, String description, DictItem type, Double price,
                        Integer level, String remark, JSONArray tagsInfo) {
        super(name, title, description, type, price, level, remark, tagsInfo);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Released first so that refresh can be called again.
        presenter.isLoadingTags = false;
        // setSkill must run before clearFields, because once the edits are cleared every getter
        // falls back to this new skill.
        presenter.setSkill(this.getSkill());
        presenter.clearFields();
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().dismiss();
    }

    @Override
    public void onError(int errCode, String err, Throwable throwable) {
        // Edits are kept on error, and the form stays open showing the error.
        presenter.isLoadingTags = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showFormError(errCode, err);
    }

}
