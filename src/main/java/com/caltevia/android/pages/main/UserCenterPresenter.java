/*
 * Presenter for the user center that stores no user data itself. getUser asks the
 * AuthenticationHelper singleton for the current user on every call, and getTags reads the tag
 * array from that same lookup. The view is set through setView or setLinker and is returned as the
 * linker.
 */
package com.caltevia.android.pages.main;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.mvp.Linker;

public class UserCenterPresenter implements ClearPhoneClickListener{

    private ClearPasswordClickListener view;

    public UserCenterPresenter() {}

    public void setView(ClearPasswordClickListener view) {
        this.view = view;
    }

    public ClearPasswordClickListener getView() {
        return view;
    }

    @Override
    public User getUser(){
        return AuthenticationHelper.getInstance().getCurrentUser();
    }

    @Override
    public DictItem[] getTags(){
        User user=this.getUser();
        // Returns null when there is no current user, so callers must handle a null array.
        return user==null ? null : user.tags;
    }

    @Override
    public Linker getLinker(){
        return this.getView();
    }

    @Override
    public void setLinker(Linker linker) {
        // The cast throws ClassCastException when the linker is not a ClearPasswordClickListener.
        this.setView((ClearPasswordClickListener)linker);
    }
}
