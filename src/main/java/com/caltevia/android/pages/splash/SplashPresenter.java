/*
 * Presenter holding the logic behind the splash activity's routing. It sends no new version check
 * while one is in flight, and it picks the next screen from the login state and the user's status.
 * It reaches the activity only through the linked SplashViewContract, which the activity sets and
 * clears through setLinker. Version-check results arrive through PresenterLoadCallback, which
 * clears the checking flag directly.
 */
package com.caltevia.android.pages.splash;

import android.content.Intent;

import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class SplashPresenter implements SplashPresenterContract {

    /**
     * Null while unlinked; only the version-check callback tests for null, and the other methods
     * expect a linked view.
     */
    private SplashViewContract view;
    /** A version check is on its way; PresenterLoadCallback clears it. */
    boolean checking;

    public SplashViewContract getView() {
        return this.view;
    }

    public void setView(SplashViewContract view) {
        this.view = view;
    }

    @Override
    public void loadConfig() {
        // A check still on its way after a rotation answers the relinked view; none is sent twice.
        if (!this.checking) {
            this.checking = true;
            RequestHelper.request(new PresenterLoadCallback(this));
        }
    }

    @Override
    public void onSignIn(Intent intent) {
        this.routeAfterLogin(intent);
    }

    @Override
    public void onSignUp(Intent intent) {
        this.routeAfterLogin(intent);
    }

    @Override
    public void onInfoUpdate(Intent intent) {
        this.routeAfterLogin(intent);
    }

    @Override
    public void onNotification(Intent intent) {
        // Notifications are not handled here.
    }

    @Override
    public void onLogout() {
        this.getView().goLanding();
    }

    @Override
    public void checkLoginState() {
        if (AuthenticationHelper.isLoggedIn()) {
            this.routeAfterLogin(null);
        } else {
            this.getView().goLanding();
        }
    }

    protected void routeAfterLogin(Intent intent) {
        // Status 1 sends the user to the user info form; any other status goes to the main screen.
        if (1 == AuthenticationHelper.getInstance().getCurrentUser().status) {
            this.getView().goUserInfoForm();
        } else {
            this.getView().goMain();
        }
    }

    @Override
    public void setLinker(Linker linker) {
        this.setView((SplashViewContract) linker);
    }

    @Override
    public Linker getLinker() {
        return this.getView();
    }

}
