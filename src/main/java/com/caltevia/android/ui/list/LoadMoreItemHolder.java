/*
 * Holds the load-more row, which is always inflated from list_item_load_more, and passes a
 * loadNextPage call on to its LoadMoreListener. Nothing happens when no listener is set.
 */
package com.caltevia.android.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import com.caltevia.android.R;
import com.caltevia.android.common.ui.CommonViewHolder;

public class LoadMoreItemHolder extends CommonViewHolder {

	private LoadMoreListener listener = null;

	public LoadMoreItemHolder(final Context context, final ViewGroup parent, LoadMoreListener listener) {
		super(context, R.layout.list_item_load_more, parent);

		setListener(listener);
	}

	/**
	 * The caller triggers this directly rather than through a tap, because no click handler is
	 * registered.
	 */
	public void loadNextPage() {
		if(getListener() == null) return;
		getListener().onLoadMore();
	}

	public LoadMoreListener getListener() {
		return listener;
	}

	public void setListener(LoadMoreListener listener) {
		this.listener = listener;
	}
}
