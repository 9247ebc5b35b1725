/*
 * Click handler for the follow button that reads the presenter's current profile, calling unfollow
 * when it is already followed and follow otherwise.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

class FollowClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    FollowClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getPresenter().getUserProfile().followed) {
            fragment.unfollow();
        } else {
            fragment.follow();
        }
    }
}
