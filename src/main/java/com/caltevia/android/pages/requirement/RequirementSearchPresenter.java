/*
 * Contract for a search presenter: run a query, read, check or clear the results, and load more.
 */
package com.caltevia.android.pages.requirement;

import java.util.List;

import com.caltevia.mvp.Linkable;

public interface RequirementSearchPresenter extends Linkable {
    void search(String s);

    List getResults();

    boolean hasResults();

    void clearResults();

    void loadMore();
}
