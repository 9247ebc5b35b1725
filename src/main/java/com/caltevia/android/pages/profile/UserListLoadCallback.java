/*
 * Request for one page of discovered users that writes its result back into UserListPresenter. On
 * success it records the returned page index and clears the list when the page is a first page. It
 * then appends a non-empty page, or marks the list fully loaded when the page is empty, clears
 * loading and notifies the view. On error it clears loading and shows the error.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.api.UserDiscoverRequest;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;

class UserListLoadCallback extends UserDiscoverRequest {
    final UserListPresenter presenter;

    UserListLoadCallback(UserListPresenter presenter, int index, String next_cursor, DictItem profileInfo, Gender settings, MaritalStatus badges, Integer pageSize, DictItem filter, DictItem sortOrder, DictItem extra) {
        super(index, next_cursor, profileInfo, settings, badges, pageSize, filter, sortOrder, extra);
        this.presenter = presenter;
    }

    @Override
    public void onError(int httpCode, String errorMessage, Throwable error) {
        presenter.loading = false;
        presenter.getView().showError(httpCode, errorMessage);
    }

    @Override
    public void onSuccess() {
        PagedResult response = getResult();

        // Storing the server's index means the next loadNextPage asks for that index plus one.
        presenter.page = response.getIndex();

        if (response.isFirstPage()) {
            presenter.getUsers().clear();
            // After a first page, loaded is decided again by the emptiness check below.
            presenter.loaded = false;
        }

        if (response.isEmpty()) {
            presenter.loaded = true;
        } else {

            presenter.getUsers().addAll(response.getItems());
            presenter.loaded = false;
        }

        presenter.loading = false;
        presenter.getView().onLoaded();
    }
}
