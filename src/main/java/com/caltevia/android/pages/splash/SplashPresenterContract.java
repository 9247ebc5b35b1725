/*
 * Actions the splash activity asks of its presenter: starting the version check, reacting to
 * routed events, and checking login state.
 */
package com.caltevia.android.pages.splash;

import android.content.Intent;

import com.caltevia.mvp.Linkable;

public interface SplashPresenterContract extends Linkable {

    void loadConfig();

    void onSignIn(Intent intent);

    void onSignUp(Intent intent);

    void onInfoUpdate(Intent intent);

    void onNotification(Intent intent);

    void onLogout();

    void checkLoginState();

}
