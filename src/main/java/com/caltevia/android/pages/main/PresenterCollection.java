/*
 * Creates each of three presenters on its first request and returns that same instance afterwards.
 * clearChatPresenter sets the chat presenter's linker to null if one exists but keeps it cached,
 * so a later getChatPresenter returns the same object.
 */
package com.caltevia.android.pages.main;

class PresenterCollection {
    final MainActivity activity;
    /**
     * Each field stays null until its own getter is first called.
     */
    private ClearPhoneClickListener chatPresenter = null;
    private SignUpClickListener followPresenter = null;
    private UserDiscoveryPresenterContract profilePresenter = null;

    PresenterCollection(MainActivity activity) {
        this.activity = activity;
    }

    void clearChatPresenter() {
        if (null == chatPresenter) {
        } else {
            chatPresenter.setLinker(null);
        }
    }

    public ClearPhoneClickListener getChatPresenter() {
        if (null != chatPresenter) {
        } else {
            chatPresenter = new UserCenterPresenter();
        }
        return chatPresenter;
    }

    public SignUpClickListener getFollowPresenter() {
        if (null != followPresenter) {
        } else {
            followPresenter = new RequirementMainPresenter();
        }
        return followPresenter;
    }

    public UserDiscoveryPresenterContract getProfilePresenter() {
        if (null != profilePresenter) {
        } else {
            profilePresenter = new UserDiscoveryPresenter();
        }
        return profilePresenter;
    }
}
