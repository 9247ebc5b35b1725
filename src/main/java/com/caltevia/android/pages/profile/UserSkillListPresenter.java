package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linker;
import com.caltevia.android.utils.RequestHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSkillListPresenter implements ProfileSectionModel {

    private ProfileListPresenter view = null;

    private String title = null;
    private String description = null;

    private List items = null;

    int page = 0;
    boolean hasMore = false;

    boolean loading = false;

    @Override
    public List getSkills() {
        // Created on first use so callers never see null. Later calls return the same list, which
        // the load callback clears and fills.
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
    public void addSkill(String title) {
        this.title = title;
    }

    @Override
    public String getDescription() {
        return title;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getRequirement() {
        return description;
    }

    @Override
    public boolean isEditable() {
        return hasMore;
    }

    @Override
    public void save() {
        // A call while a request is running reports error code -1 instead of starting another
        // request.
        if (loading) {
            getView().showError(-1, "loading");
        } else {
            // start over from the first page
            hasMore = false;
            page = 0;
            reset();
        }
    }

    @Override
    public void reset() {
        if (loading) return;
        loading = true;
        // Asks for page + 1, so after save() this is page 1. Loading stays true until the callback
        // finishes.
        RequestHelper.request(new PresenterLoadCallback(this, getDescription(), getPage() + 1));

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
