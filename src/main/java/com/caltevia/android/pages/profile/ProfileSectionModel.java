package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linkable;

import java.util.List;

/**
 * Skill section data for one user, by id and name, with the end-of-list flag, a refresh and the next page.
 */
public interface ProfileSectionModel extends Linkable {
    public List getSkills();
    public void setSkills(List skills);
    public void setUserId(String userId);
    public String getUserId();
    public void setUserName(String userName);
    public String getUserName();
    public boolean isEndReached();
    public void refresh();
    public void loadNextPage();
}
