/*
 * Defines what the search screen needs from its presenter: setting mode and keyword, reading both
 * item lists with their more and end flags, and asking for a refresh or the next page.
 */
package com.caltevia.android.pages.search;

import java.util.List;

import com.caltevia.mvp.Linkable;

public interface SearchAllContract extends Linkable {

    public void setMode(SearchType type);
    public void setKeyword(String keyword);
    public String getKeyword();
    public boolean hasMoreUsers();
    public boolean hasMoreSkills();
    public List getUserItems();
    public List getSkillItems();

    public SearchType getMode();
    public boolean isEndReached();

    public void refresh();
    public void loadMore();

}
