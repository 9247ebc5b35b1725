/*
 * Listens for a conversation filter to finish and then asks the list view to show its empty view.
 */
package com.caltevia.android.pages.im;

import android.widget.Filter;

class ConversationFilterListener implements Filter.FilterListener {

	final ConversationListPresenter presenter;
	
	ConversationFilterListener(ConversationListPresenter presenter) {
		this.presenter = presenter;
	}
	
	/**
	 * Filter calls this after publishResults, so the filtered list is already stored when it runs.
	 */
	@Override
	public void onFilterComplete(int count) {
		presenter.getListView().showEmptyView();
	}

}
