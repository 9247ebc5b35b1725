/*
 * Holds the search state that it shares with the two response callbacks, which write its
 * package-private page, loading, endReached and has-more fields directly. Changing the keyword or
 * the mode wipes both item lists and resets paging. loadMore blocks overlapping requests with the
 * loading flag. It sends the combined request when no mode is set, and a paged single-category
 * request otherwise.
 */
package com.caltevia.android.pages.search;

import android.text.TextUtils;

import com.caltevia.mvp.Linker;
import com.caltevia.android.utils.RequestHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchAllPresenter implements SearchAllContract {
    private SearchAllView view = null;
    private List listCache = null;


    public SearchAllView getView() {
        return view;
    }

    @Override
    public void setLinker(Linker linker) {
        // The linker must be a SearchAllView, or the cast throws ClassCastException.
        setView((SearchAllView) linker);
    }

    public void setView(SearchAllView view) {
        this.view = view;
    }

    @Override
    public void setKeyword(String keyword) {
        // TextUtils.equals treats two nulls as equal, so setting the same keyword again keeps the
        // results already loaded.
        if (TextUtils.equals(this.keyword,keyword)) {
            /* no-op */
        } else {
            getUserItems().clear();
            getSkillItems().clear();
            page = 0;
            endReached = false;
        }

        this.keyword = keyword;
    }

    private String keyword = null;

    @Override
    public String getKeyword() {
        return keyword;
    }

    boolean userHasMore = false;
    /**
     * @return the userHasMore
     */
    @Override
    public boolean hasMoreUsers() {
        return userHasMore;
    }

    boolean skillHasMore = false;
    /**
     * @return the skillHasMore
     */
    @Override
    public boolean hasMoreSkills() {
        return skillHasMore;
    }

    private List userItems = null;

    /**
     * @return the userItems
     */
    @Override
    public List getUserItems() {
        // Created lazily, so the callbacks and the adapter always receive a non-null list; the
        // same instance is always returned, so clearing it is visible everywhere.
        if (null != userItems) { /* no-op */
        } else {
            userItems = new ArrayList<>();
        }

        return userItems;
    }

    private List skillItems = null;

    /**
     * @return the skillItems
     */
    @Override
    public List getSkillItems() {
        if (null != skillItems) { /* no-op */
        } else {
            skillItems = new ArrayList<>();
        }

        return skillItems;
    }

    private SearchType mode = null;

    @Override
    public void setMode(SearchType mode) {
        // Reference comparison is enough here because SearchType is used as enum constants in
        // switch statements.
        if (this.mode == mode) {
            // no-op
        } else {
            getUserItems().clear();
            getSkillItems().clear();
            page = 0;
            endReached = false;
        }

        this.mode = mode;
    }

    @Override
    public SearchType getMode() {
        return mode;
    }

    /**
     * loading stays true from loadMore until a callback's onSuccess or onError resets it; page is
     * the last index the server reported, or 1 after a combined load.
     */
    boolean loading = false;
    int page = 0;

    public int getPage() {
        return page;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    boolean endReached = false;
    @Override
    public boolean isEndReached() {
        return endReached;
    }

    @Override
    public void refresh() {
        // With page at 0, loadNextPage asks for page 1; if a request is still pending, only the
        // page is reset and nothing is sent.
        page = 0;
        loadMore();
    }

    @Override
    public void loadMore() {
        // A call made while a request is pending is dropped rather than queued.
        if (loading) {
            return;
        }

        loading = true;
        if (null == getMode()) {
            loadFirstPage();
        } else {
            loadNextPage();
        }
    }

    protected void loadFirstPage() {
        // type 0 loads users and skills together
        RequestHelper.request(new LoadUserCallback(this,
                getKeyword(), getPage(), 0));

    }


    protected void loadNextPage() {
        // type 1 loads users only, type 2 skills only
        int f = 0;
        switch(getMode()){
        case USER:
            f = 1;
            break;
        case SKILL:
            f = 2;
            break;
        default:
        }

        // Requests the page after the stored one; for example, after page 2 has loaded, page 3 is
        // requested.
        RequestHelper.request(new LoadListCallback(this,
                getKeyword(), getPage() + 1, f));

    }

}
