/*
 * Presenter for a paged requirement list with an optional category filter. loadNextPage sets busy
 * and sends a RequirementListCallback. That callback writes page, endReached and items back into
 * this object and clears busy.
 */
package com.caltevia.android.pages.requirement;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class RequirementListPresenter implements RequirementListPresenterContract {

    private RequirementListView view = null;
    private List items = null;
    private DictItem current = null;
    /**
     * Index of the last page loaded. Zero means none yet, so the next request is for page 1.
     */
    int page = 0;
    boolean endReached = false;
    boolean busy = false;


    @Override
    public void setLinker(Linker linker) {
        setView((RequirementListView) linker);
    }

    public RequirementListView getView() {
        return view;
    }

    public void setView(RequirementListView view) {
        this.view = view;
    }

    @Override
    public List getItems() {
        if(null == items){
            this.items = new ArrayList();
        }
        return this.items;
    }

    @Override
    public void setCurrent(DictItem current) {
        this.current = current;
        // Resets paging but keeps the items. They are replaced when the first page for the new
        // category arrives.
        page = 0;
        endReached = false;
    }

    public DictItem getCurrent() {
        return current;
    }

    public int getPage() {
        return page;
    }

    @Override
    public boolean isEndReached() {
        return endReached;
    }

    @Override
    public void refresh() {
        if (busy) {
            return;
        }
        page = 0;
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        if (busy) {
            return;
        }
        busy = true;
        int page = getPage() + 1;
        DictItem category = null;
        // A category with id 0 is treated like no category, so the request is built with a null
        // category.
        if (getCurrent() != null && getCurrent().id != 0) {
            category = getCurrent();
        }
        RequestHelper.request(new RequirementListCallback(this, page, category));
    }

    @Override
    public Linker getLinker() {
        return getView();
    }
}
