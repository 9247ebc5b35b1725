/*
 * Handles the reply to a paged requirement list request. It writes the page index, the items and
 * the no-more flag straight into UserRequirementListPresenter's fields, then tells the presenter's
 * view.
 */
package com.caltevia.android.pages.profile;

import java.util.List;

import com.caltevia.android.api.RequirementListAPI;
import com.caltevia.android.api.base.PagedResult;

class RequirementListLoadCallback extends RequirementListAPI {
	
	final UserRequirementListPresenter presenter;
	
	RequirementListLoadCallback(UserRequirementListPresenter p, String kw, int page) {
		super( kw, page);
		presenter = p;
	}



	@Override
	public void onSuccess() {
		PagedResult result = getResult();
		presenter.page = result.getIndex();
		List items = result.getItems();
		// A first page replaces the list: with 10 items loaded, a refresh clears them and then
		// adds the new page.
		if(result.isFirstPage()) {
			presenter.noMore = false;
			presenter.getPhotos().clear();
		}
		// An empty page leaves the list as it is and marks that no more pages follow.
		if(result.isEmpty()) presenter.noMore = true;
		else presenter.getPhotos().addAll(items);
		// Cleared before the view is told, so onLoaded may start another load.
		presenter.loading = false;
		presenter.getView().onLoaded();
	}

	@Override
	public void onError(int code, String message, Throwable e) {
		// page is left untouched on failure, so the next load asks for the same page again.
		presenter.loading = false;
		presenter.getView().showError(code, message);
	}


}
