/*
 * Holds one page of list results, with every value fixed at construction by RequestHelper's
 * factory methods.
 */
package com.caltevia.android.utils;

import com.caltevia.android.api.base.PagedResult;

import java.util.List;

class ListResultImpl implements PagedResult {
    private int size = 0;
    private int page = 0;
    private int total = 0;
    private List items = null;

    public ListResultImpl(int page, int total, int size, List items) {
        this.page = page;
        this.total = total;
        this.items = items;
        this.size = size;
    }

    @Override
    public int getIndex() {
        return page;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public boolean isFirstPage() {
        // Page numbers start at 1 here, so only index 1 counts as the first page.
        return page == 1;
    }

    @Override
    public boolean isEmpty() {
        // A null list counts as empty, the same as a list with no elements.
        return items == null || items.size() == 0;
    }

}
