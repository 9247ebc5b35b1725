/*
 * Submits the chosen tags and, on success, writes them into the current user kept by
 * AuthenticationHelper before closing the screen.
 */
package com.caltevia.android.pages.tool.tag;

import com.caltevia.android.api.SubmitTagRequest;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;

class PresenterSaveTask extends SubmitTagRequest {
    final TagSelectorPresenter presenter;

    PresenterSaveTask(final TagSelectorPresenter presenter, DictItem... items) {
        super(items);
        this.presenter = presenter;
    }

    @Override
    public void onError(final int code, final String message, final Throwable throwable) {
        presenter.getView().showError(code, message);
        // On failure the error is shown and the saving flag is cleared, so the guard in
        // TagSelectorPresenter.save() lets a later save through.
        presenter.saving = false;
    }

    @Override
    public void onSuccess() {
        //根据最新标签的选择更新用户信息

        DictItem[] selectedTags = getTags();
        User user = AuthenticationHelper.getInstance().getCurrentUser();
        user.tags = selectedTags;
        AuthenticationHelper.getInstance().saveUser(user);
        presenter.getView().close();
    }
}
