/*
 * Holds the paged list of the current user's skills. loadMore asks for the page after the last one
 * loaded. The load callback writes page, hasError, loading and items back into these
 * package-visible fields and tells the view through onLoaded or onError.
 */
package com.caltevia.android.pages.skill;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class MySkillListPresenter implements MySkillListContract {

    private MySkillListView view = null;
    /**
     * Created lazily by getItems, so callers of getItems never get null.
     */
    private List items = null;
    int page = 0;
    private String keyword = null;
    boolean hasError = false;
    boolean loading = false;

    public MySkillListPresenter() {
    }

    public MySkillListView getView() {
        return view;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public void setLinker(Linker linker) {
        setView((MySkillListView) linker);
    }

    public void setView(MySkillListView view) {
        this.view = view;
    }

    @Override
    public List getItems() {
        if (null != items) {
            // already created
        } else {
            items = new ArrayList();
        }
        return items;
    }

    public int getPage() {
        return page;
    }

    @Override
    public boolean hasMore() {
        // hasError is set once a page arrives empty (a first page clears it); until then another
        // page may follow.
        return !hasError;
    }

    @Override
    public void reload() {
        page = 0;
        loadMore();
    }

    @Override
    public void loadMore() {
        // Only one request runs at a time; a call made while loading is dropped, not queued.
        if (loading) {
            // ignored
        } else {
            loading = true;
            String userId = AuthenticationHelper.getInstance().getUserId();
            // Example: after page 2 has loaded, page is 2 and this asks for page 3; right after
            // reload it asks for page 1.
            RequestHelper.request(new MySkillListLoadCallback(this, userId, getPage() + 1));
        }
    }

}
