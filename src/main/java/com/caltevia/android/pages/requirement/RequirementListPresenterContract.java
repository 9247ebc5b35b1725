/*
 * Operations a list screen calls on its presenter: pick a category, read the items and the end
 * flag, and request pages.
 */
package com.caltevia.android.pages.requirement;

import java.util.List;

import com.caltevia.android.model.DictItem;
import com.caltevia.mvp.Linkable;

public interface RequirementListPresenterContract extends Linkable {

    void setCurrent(DictItem item);

    List getItems();

    boolean isEndReached();

    void refresh();

    void loadNextPage();
}
