package com.caltevia.android.pages.main;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

/**
 * Holds the industry classes that the discovery pager shows as tabs and keeps loads from
 * overlapping.
 */
public class UserDiscoveryPresenter implements UserDiscoveryPresenterContract {

    private UserDiscoveryView view = null;
    private List items = null;
    boolean loading = false;

    public UserDiscoveryPresenter() {}

    public void setView(UserDiscoveryView view) {
        this.view = view;
    }

    public UserDiscoveryView getView() {
        return view;
    }

    @Override
    public Linker getLinker() {
        return this.getView();
    }

    @Override
    public void setLinker(Linker linker) {
        this.setView((UserDiscoveryView) linker);
    }

    @Override
    public List getItems() {
        // Built on first access and then reused; the load callback refills this same list.
        return this.items != null ? this.items : (this.items = new ArrayList());
    }

    @Override
    public void loadItems() {
        // ignore while a request is still running
        if (loading) return;
        loading = true;
        RequestHelper.request(new UserDiscoveryLoadCallback(this));
    }
}
