/*
 * Calls the presenter makes on the splash activity: version-check outcomes and the three
 * destination screens.
 */
package com.caltevia.android.pages.splash;

import com.caltevia.mvp.Linker;

public interface SplashViewContract extends Linker {

    void showError(int code, String msg);

    void handleResult(int code, String version, String url);

    void goMain();

    void goLanding();

    void goUserInfoForm();
}
