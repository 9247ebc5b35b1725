/*
 * Paged list contract: the current items, whether more exist, reload, and load next.
 */
package com.caltevia.android.pages.skill;

import java.util.List;

public interface SkillListView {

    List getItems();

    boolean hasMore();

    void reload();

    void loadMore();
}
