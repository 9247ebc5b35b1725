/*
 * Contract for a list that filters by a query string, exposes all items and the selected items,
 * and redraws.
 */
package com.caltevia.android.pages.im;

import com.caltevia.mvp.Linkable;

import java.util.List;

public interface SearchableListView extends Linkable {
    void filter(String query);

    List getItems();

    List getSelectedItems();

    void refreshList();
}
