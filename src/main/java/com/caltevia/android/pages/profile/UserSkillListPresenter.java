/*
 * Holds one user's paged skill list and the paging state that PresenterLoadCallback updates.
 * loadNextPage requests page + 1 through RequestHelper; the callback stores the returned index,
 * clears the list on a first page, appends items or sets endReached on an empty page, then clears
 * loading and notifies the view. The loading flag allows one request at a time, and setView or
 * setLinker must run first because the refresh error path and the callback both call getView().
 */
package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linker;
import com.caltevia.android.utils.RequestHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSkillListPresenter implements ProfileSectionModel {

    private ProfileListPresenter view = null;

    private String userId = null;
    private String userName = null;

    private List items = null;

    int page = 0;
    boolean endReached = false;

    boolean loading = false;

    @Override
    public List getSkills() {
        // Created lazily, so callers always get a non-null list that the callback can clear and
        // fill in place.
        if (items != null) {
            return items;
        } else {
            items = new ArrayList();
            return items;
        }
    }

    @Override
    public void setSkills(List skills) {
        this.items = skills;
    }

    @Override
    public void setLinker(Linker v) {
        setView((ProfileListPresenter) v);
    }

    public void setView(ProfileListPresenter view) {
        this.view = view;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isEndReached() {
        return endReached;
    }

    @Override
    public void refresh() {
        if (loading) {
            // A refresh during a running request is not queued: the view gets error code -1 and
            // the paging state stays as it is.
            getView().showError(-1, "loading");
        } else {
            // start over from the first page
            endReached = false;
            page = 0;
            loadNextPage();
        }
    }

    @Override
    public void loadNextPage() {
        if (loading) return;
        loading = true;
        // Asks for page + 1, so after refresh() this is page 1. Loading stays true until the callback
        // finishes.
        RequestHelper.request(new PresenterLoadCallback(this, getUserId(), getPage() + 1));

    }

    public ProfileListPresenter getView() {
        return view;
    }

    public int getPage() {
        return page;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }
}
