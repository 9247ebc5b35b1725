package com.caltevia.android.pages.main;

/**
 * Supplies the follow, chat and profile presenters to the pages that need them.
 */
public interface PresenterProvider {
    FollowPresenterContract getFollowPresenter();

    ChatPresenterContract getChatPresenter();

    UserDiscoveryPresenterContract getProfilePresenter();
}
