/*
 * Sends a password change for the logged-in user's phone number and reports the outcome to the
 * linked view. The busy flag is set here and cleared by ChangePasswordRequestCallback, so only one
 * request runs at a time.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class ChangePasswordPresenter implements ChangePasswordPresenterApi {

    private ChangePasswordViewApi view = null;
    /**
     * Package-private so the request callback can reset it when the request succeeds or fails.
     */
    boolean busy = false;

    public void setView(ChangePasswordViewApi view) {
        this.view = view;
    }

    @Override
    public void submit(String oldPassword, String newPassword) {
        // A submit made while a request is pending is dropped, and the view gets no callback for
        // it.
        if (busy)return;
        busy = true;
        User user = AuthenticationHelper.getInstance().getCurrentUser();
        RequestHelper.request(new ChangePasswordRequestCallback(this, user.phone, oldPassword, newPassword));
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    public ChangePasswordViewApi getView() {
        return view;
    }

    @Override
    public Linker getLinker() {
        return getView();
    }

    @Override
    public void setLinker(Linker view) {
        // The linker must implement ChangePasswordViewApi, or this cast throws ClassCastException.
        setView((ChangePasswordViewApi) view);
    }
}
