/*
 * Presenter that pages through discovered users for a linked UserListResultView. Each filter
 * setter stores its value and resets paging. refresh or loadNextPage then sends a
 * UserListLoadCallback for the page after the current one. That callback updates page, users,
 * loaded and loading before calling back the view. The loading flag keeps at most one request in
 * flight.
 */
package com.caltevia.android.pages.profile;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class UserListPresenter implements UserListView {

    private UserListResultView view = null;
    private List users = null;
    private DictItem profileInfo = null;
    private Gender settings = null;
    private MaritalStatus badges = null;
    private Integer pageSize = null;
    private DictItem filter = null;
    private DictItem sortOrder = null;
    private DictItem extra = null;
    /**
     * Holds the last page index received, where 0 means none yet, so the next request asks for
     * page 1.
     */
    int page = 0;

    public UserListPresenter() {
        super();
    }

    /**
     * The linked view doubles as the linker, so setLinker must be given a UserListResultView or
     * the cast throws.
     */
    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public void setLinker(Linker linker) {
        setView((UserListResultView) linker);
    }

    /**
     * Neither clears users nor sends a request; the old list stays until a first page arrives.
     */
    private void resetPaging() {
        page = 0;
        loaded = false;
    }

    @Override
    public void setProfileInfo(DictItem profileInfo) {
        this.profileInfo = profileInfo;
        resetPaging();
    }

    @Override
    public void setSettings(Gender settings) {
        this.settings = settings;
        resetPaging();
    }

    @Override
    public void setBadges(MaritalStatus badges) {
        this.badges = badges;
        resetPaging();
    }

    @Override
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        resetPaging();
    }

    @Override
    public void setFilter(DictItem filter) {
        this.filter = filter;
        resetPaging();
    }

    @Override
    public void setSortOrder(DictItem sortOrder) {
        this.sortOrder = sortOrder;
        resetPaging();
    }

    @Override
    public void setExtra(DictItem extra) {
        this.extra = extra;
        resetPaging();
    }

    public UserListResultView getView() {
        return view;
    }


    public void setView(UserListResultView view) {
        this.view = view;
    }

    public List getUsers() {
        if (users == null) {
            users = new ArrayList();
        }

        return users;
    }

    public DictItem getProfileInfo() {
        return profileInfo;
    }

    public Gender getSettings() {
        return settings;
    }

    public MaritalStatus getBadges() {
        return badges;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public DictItem getFilter() {
        return filter;
    }

    public DictItem getSortOrder() {
        return sortOrder;
    }

    public DictItem getExtra() {
        return extra;
    }

    public int getPage() {
        return page;
    }

    /**
     * Set when an empty page comes back, and cleared by any setter, a non-empty page or a first
     * page.
     */
    boolean loaded = false;

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * True from loadNextPage until the callback's onSuccess or onError clears it, and both refresh
     * and loadNextPage return early while it is set.
     */
    boolean loading = false;

    @Override
    public void refresh() {
        if (loading) {
            return;
        }

        // Resetting to 0 makes the next request page 1, while the old users remain until the
        // callback sees a first page.
        page = 0;

        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        if (loading) return;
        loading = true;
        // For example, after page 3 has arrived, page is 3 and this asks for page 4.
        int next_page = getPage() + 1;
        // a profile info with id 0 is sent as no value
        final DictItem profileInfo = getProfileInfo() == null || getProfileInfo().id == 0 ? null : getProfileInfo();
        // The cursor argument is always null here, so paging relies on the index alone.
        RequestHelper.request(new UserListLoadCallback(this, next_page, null, profileInfo,
                getSettings(), getBadges(), getPageSize(), getFilter(), getSortOrder(), getExtra()));
    }
}
