/*
 * Handles one page request for the user's skills. On success it stores the page index, restarts
 * the list on a first page, and appends the items or marks the end on an empty page. It then
 * clears loading and tells the view.
 */
package com.caltevia.android.pages.skill;

import java.util.List;

import com.caltevia.android.api.SkillListRequest;
import com.caltevia.android.api.base.PagedResult;

class MySkillListLoadCallback extends SkillListRequest {

    final MySkillListPresenter presenter;

    MySkillListLoadCallback(MySkillListPresenter presenter, String userId, int page) {
        super(userId, page);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        PagedResult pagedResult = getResult();

        // Later loadMore calls request this index plus one.
        presenter.page = pagedResult.getIndex();
        if (!pagedResult.isFirstPage()) {
            // skip
        } else {
            // A first page starts the list again, so more pages may follow it.
            presenter.getItems().clear();
            presenter.hasError = false;
        }

        List items = pagedResult.getItems();
        if (pagedResult.isEmpty()) {
            // An empty page makes hasMore false until a later first page clears it.
            presenter.hasError = true;
        } else {
            presenter.getItems().addAll(items);
        }
        presenter.loading = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().onLoaded();
    }

    @Override
    public void onError(int code, String msg, Throwable tx) {
        // On failure the items and page stay as they were, so the next loadMore asks for the same
        // page again.
        presenter.loading = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().onError(code, msg);
    }

}
