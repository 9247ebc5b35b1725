/*
 * Handles the combined search response that fills the user and skill lists together; loadFirstPage
 * uses it when no mode is set. Both lists are replaced, and a "has more" flag is recorded for
 * each. Paging is then marked finished and the view is notified.
 */
package com.caltevia.android.pages.search;

import com.caltevia.android.api.SearchAllApi;

import java.util.List;

class LoadUserCallback extends SearchAllApi {
    final SearchAllPresenter presenter;
    LoadUserCallback(SearchAllPresenter presenter, String s, int p, int i) {
        super(s, p, i);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        List items = presenter.getUserItems();
        items.clear();
        if (getUserPage().isEmpty()) {
            // no-op
        } else {
            items.addAll(getUserPage().getItems());
        }
        // Compares the size the server reports with the items actually kept; for example, a
        // reported size of 12 with 3 items gives true, which makes the adapter add the "more
        // users" button.
        presenter.userHasMore = getUserPage().getSize() > presenter.getUserItems().size();

        items = presenter.getSkillItems();
        items.clear();
        if (getSkillPage().isEmpty()) {
            // no-op
        } else {
            items.addAll(getSkillPage().getItems());
        }
        presenter.skillHasMore = getSkillPage().getSize() > presenter.getSkillItems().size();

        // The combined view is not paged further, and page 1 is recorded as the page already
        // loaded.
        presenter.endReached = true;
        presenter.page = 1;
        presenter.loading = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().onDataLoaded();
    }

    @Override
    public void onError(int errCode, String msg, Throwable error) {
        // Clears loading so that a later refresh or loadMore can send a new request.
        presenter.loading = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showError(errCode,msg);
    }

}
