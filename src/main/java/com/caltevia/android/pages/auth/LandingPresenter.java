/*
 * Routes the landing screen's sign-in and sign-up presses back to the attached view's navigation
 * methods. It holds no state beyond the view set through setLinker or attachView.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

/**
 * Landing Presenter
 */
public class LandingPresenter implements LandingPresenterApi {

    private LandingView view;

    /**
     * Sign in pressed
     *
     */
    @Override
    public void signIn() {
        // A press before any view is attached throws, since getAttachedView then returns null.
        getAttachedView().openSignIn();
    }

    /**
     * Handle on sign up
     */
    @Override
    public void signUp() {
        getAttachedView().openSignUp();
    }

    @Override
    public Linker getLinker() {
        return getAttachedView();
    }

    @Override
    public void setLinker(Linker view) {
        this.attachView((LandingView) view);
    }

    public void attachView(LandingView view) {
        this.view = view;
    }

    /**
     * Get attached view
     *
     */
    public LandingView getAttachedView() {
        return view;
    }
}
