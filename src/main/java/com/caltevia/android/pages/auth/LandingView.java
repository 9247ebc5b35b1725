package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

/**
 * Navigation targets the landing presenter calls on button presses.
 */
public interface LandingView extends Linker {

    /**
     * Called when sign in is pressed
     */
    void openSignIn();

    /**
     * Called when sign up is pressed
     */
    void openSignUp();
}
