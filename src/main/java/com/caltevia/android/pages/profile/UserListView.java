/*
 * Operations a screen uses on the user list presenter: setting search filters, reading the loaded
 * users, checking whether all pages have arrived, and triggering a refresh or a next-page load.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.mvp.Linkable;

import java.util.List;

public interface UserListView extends Linkable {

    void setProfileInfo(DictItem profileInfo);

    void setSettings(Gender settings);

    void setBadges(MaritalStatus badges);

    void setPageSize(Integer pageSize);

    List getUsers();

    void setFilter(DictItem filter);

    void setSortOrder(DictItem sortOrder);

    void setExtra(DictItem extra);

    boolean isLoaded();

    void refresh();

    void loadNextPage();
}
