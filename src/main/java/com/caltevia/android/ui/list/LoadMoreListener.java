/*
 * Callback asked to fetch and append the next page of items.
 */
package com.caltevia.android.ui.list;

public interface LoadMoreListener {

	void onLoadMore();
}
