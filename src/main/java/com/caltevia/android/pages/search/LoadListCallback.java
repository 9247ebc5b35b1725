/*
 * Handles the response to a paged search in one category. The page chosen by the presenter's mode
 * is merged into that mode's item list. The presenter's page, end and loading flags are updated,
 * and the view is notified if one is attached.
 */
package com.caltevia.android.pages.search;

import com.caltevia.android.api.SearchAllApi;
import com.caltevia.android.api.base.PagedResult;

import java.util.List;

class LoadListCallback extends SearchAllApi {

    /**
     * The presenter supplies the keyword, page number and request type as s, p and i; it is also
     * the object this callback writes its results back into.
     */
    LoadListCallback(SearchAllPresenter presenter, String s, int p, int i) {
        super(s, p, i);
        this.presenter = presenter;
    }

    final SearchAllPresenter presenter;

    @Override
    public void onSuccess() {
        PagedResult result = null;
        List items = null;
        // The mode decides both which page of the response is read and which presenter list
        // receives it.
        switch(presenter.getMode()) {
            case USER:
                result = getUserPage();
                items = presenter.getUserItems();
                break;
            case SKILL:
                result = getSkillPage();
                items = presenter.getSkillItems();
                break;
            default:
        }

        // Stores the index the server returned, so that the next loadNextPage asks for this index
        // plus one.
        presenter.page = result.getIndex();
        // A first page replaces the old items instead of appending to them, and reopens paging.
        if (result.isFirstPage()) {
            items.clear();
            presenter.endReached = false;
        }

        // An empty page marks the end of the results, so the adapter's hasMore turns false and no
        // further pages are requested.
        if (result.isEmpty()) {
            presenter.endReached = true;
        } else {
            items.addAll(result.getItems());
        }

        // The loading flag is cleared before the view check, so a detached view cannot leave
        // loadMore blocked for good.
        presenter.loading = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().onDataLoaded();
    }

    @Override
    public void onError(int errCode, String msg, Throwable error) {
        // The flag is reset on failure too; otherwise every later loadMore would return early.
        presenter.loading = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showError(errCode,msg);
    }

}
