/*
 * Presenter for the profile screen. It holds the loaded User and the linked ProfileView2, and
 * starts work by passing callback objects to RequestHelper. The loading and updating flags make
 * setTitle and the update path return at once while a request of that kind is already flagged.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.model.User;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class UserProfilePresenter implements ProfileModel {

    private ProfileView2 view = null;

    User user = null;

    boolean loading = false;

    boolean updating = false;

    @Override
    public User getUserProfile() {
        return user;
    }

    @Override
    public void setLinker(Linker linker) {
        // The linker must be a ProfileView2, or the cast throws ClassCastException.
        setView((ProfileView2) linker);
    }

    public void setView(ProfileView2 view) {
        this.view = view;
    }

    @Override
    public void setTitle(String title) {
        if(loading) {
            return;
        }

        loading = true;

        RequestHelper.request(new UserProfileRequestCallback(this, title));
    }

    @Override
    public void loadProfile() {
        // loadProfile and saveProfile differ only in the force flag they pass along, and both need
        // user to be non-null.
        requestUpdate(getUserProfile().id,false);
    }

    @Override
    public void saveProfile( ) {
        requestUpdate(getUserProfile().id,true);
    }

    @Override
    public void reloadData() {
        showMessage(getUserProfile().id, getView().getTitleText());
    }

    private void requestUpdate(String id, boolean force) {
        if (updating) {
            return;
        }
        updating = true;
        RequestHelper.request(new UserProfileSaveCallback(this, id, force));
    }

    private void showMessage(String success, String msg) {
        RequestHelper.request(new UserProfileCheckCallback(this, success, msg));
    }

    public ProfileView2 getView() {
        return view;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }
}
