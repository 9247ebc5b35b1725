package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linkable;

/**
 * Landing presenter
 */
public interface LandingPresenterApi extends Linkable {

    /**
     * On sign in pressed
     */
    void signIn();

    /**
     * On sign up pressed
     */
    void signUp();
}
