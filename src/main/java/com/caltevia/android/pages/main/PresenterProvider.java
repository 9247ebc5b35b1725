/*
 * Getters for the follow, chat and profile presenters, typed by their contracts.
 */
package com.caltevia.android.pages.main;

public interface PresenterProvider {
    SignUpClickListener getFollowPresenter();

    ClearPhoneClickListener getChatPresenter();

    UserDiscoveryPresenterContract getProfilePresenter();
}
