/*
 * Contract for a presenter of an item list that can be refreshed or extended.
 */
package com.caltevia.android.pages.requirement;

import java.util.List;

import com.caltevia.mvp.Linkable;

public interface RequirementSelectionPresenter extends Linkable {
    List getItems();

    boolean hasMore();

    void loadMore();

    void refresh();
}
