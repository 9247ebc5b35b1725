/*
 * Presenter for one requirement's detail screen and its paged list of applications. Each action
 * sets its own flag and sends a request. The request's callback writes the results into this
 * object's package-private fields, clears the flag and notifies the view if one is attached.
 */
package com.caltevia.android.pages.requirement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplication;
import com.caltevia.android.model.RequirementStatus;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class RequirementPresenter implements RequirementPresenterContract {

    private Requirement item = null;
    private RequirementView view = null;
    boolean loading = false;
    /**
     * Created on first use. The refresh callback fills it, and the add callback inserts at index
     * 0.
     */
    private List entries = null;
    int page = 0;
    /**
     * Set by the refresh callback when an empty page comes back. Nothing shown here clears it.
     */
    boolean lastPage = false;
    boolean pageLoading = false;
    /**
     * Each action method sets one of these flags, and its callback clears it on success or error.
     * While a flag is set, that action returns without sending a second request.
     */
    boolean discardPending = false;
    boolean addPending = false;
    boolean updating = false;

    @Override
    public Requirement getItem() {
        return item;
    }

    @Override
    public void setLinker(Linker linker) {
        setView((RequirementView) linker);
    }

    protected void setItem(Requirement item) {
        this.item = item;
    }

    @Override
    public void updateEntry(RequirementApplication entry) {
        if (updating) {
            return;
        }
        updating = true;
        // Sends the item and the changed entry. The callback copies the entry's selected flag into
        // the matching list element.
        RequestHelper.request(new RequirementRemoveCallback(this, getItem(), entry));
    }

    public RequirementView getView() {
        return view;
    }

    public void setView(RequirementView view) {
        this.view = view;
    }

    /**
     * 根据ID加载需求详情
     */
    @Override
    public void loadRequirement(String id) {
        if (loading) {
            return;
        }
        loading = true;
        RequestHelper.request(new RequirementDataCallback(this, id));
    }

    @Override
    public String getOwnerName() {
        // Returns the owner's id, or null when no item or owner is loaded.
        return (item == null || item.user == null) ? null : item.user.id;
    }


    @Override
    public List getEntries() {
        if(null == entries){
            this.entries = new ArrayList();
        }
        return this.entries;
    }

    @Override
    public boolean isOwner() {
        User user = (getItem() != null) ? getItem().user : null;
        String id = AuthenticationHelper.getInstance().getUserId();
        // TextUtils.equals treats two nulls as equal, so an owner with a null id matches when
        // getUserId also returns null.
        return (user == null) ? false : TextUtils.equals(id, user.id);
    }

    @Override
    public boolean isAdded() {
        return (getItem() == null) ? false : getItem().applyStatus;
    }

    @Override
    public boolean isDiscarded() {
        // With no item loaded this returns true, and so do isExpired and isLastPage.
        return (getItem() == null) ? true : RequirementStatus.DISCARD == getItem().status;
    }

    @Override
    public boolean isExpired() {
        Date now = new Date();
        // Clearing hours, minutes and seconds moves now back to the first second of today. An item
        // whose notice ended yesterday at 18:00 is expired, but one ending today at 10:00 is not.
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(0);
        return (getItem() == null) ? true : now.after(getItem().noticeExpireTime) || RequirementStatus.EXPIRED == getItem().status;
    }

    @Override
    public boolean isLastPage() {
        return (getItem() == null) ? true : lastPage;
    }

    @Override
    public boolean isPageLoading() {
        return pageLoading;
    }

    @Override
    public void loadNextPage() {
        if (pageLoading) {
            return;
        }
        pageLoading = true;
        // Requests the page after the one stored by the refresh callback. While page is still 0,
        // this is page 1.
        RequestHelper.request(new RequirementRefreshCallback(this, getItem(), getPage() + 1));
    }

    @Override
    public boolean isDiscardPending() {
        return discardPending;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void discardItem() {
        if (discardPending) {
            return;
        }
        discardPending = true;
        RequestHelper.request(new RequirementDiscardCallback(this, getItem()));
    }

    @Override
    public boolean isAddPending() {
        return addPending;
    }

    @Override
    public void addEntry() {
        if (addPending) {
            return;
        }
        addPending = true;
        RequestHelper.request(new RequirementAddCallback(this, getItem()));
    }

    @Override
    public boolean isLoadingDetail() {
        return loading;
    }

    @Override
    public boolean isUpdating() {
        return updating;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }
}
