package com.caltevia.android.pages.profile;

import com.caltevia.android.api.SkillListRequest;
import com.caltevia.android.api.base.PagedResult;

import java.util.List;

class PresenterLoadCallback extends SkillListRequest {

    final UserSkillListPresenter presenter;

    PresenterLoadCallback(UserSkillListPresenter presenter, String requirement, int page) {
        super(requirement, page);
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.loading = false;
        presenter.getView().showError(errorCode, errorMessage);
    }

    @Override
    public void onSuccess() {
        PagedResult pr = getResult();

        // The next loadNextPage() requests this index + 1.
        presenter.page = pr.getIndex();

        List skills = pr.getItems();
        // A first page replaces the existing rows instead of being appended to them.
        if (pr.isFirstPage()) {
            presenter.endReached = false;
            presenter.getSkills().clear();
        }
        if (pr.isEmpty()) {
            presenter.endReached = true;
        } else {
            presenter.getSkills().addAll(skills);
        }

        // Cleared in both onSuccess and onError so that a later loadNextPage() can run again.
        presenter.loading = false;
        presenter.getView().onLoaded();
    }
}
