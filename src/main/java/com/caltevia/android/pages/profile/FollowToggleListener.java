/*
 * Click handler that picks follow() when the loaded profile's followed flag is true and unfollow()
 * when it is false.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

class FollowToggleListener implements android.view.View.OnClickListener {
    final ProfileActivity profile;

    FollowToggleListener(ProfileActivity p_) {
        profile = p_;
    }

    @Override
    public void onClick(View view) {
        if (profile.getProfileModel().getUserProfile().followed) {
            profile.follow();
        } else {
            profile.unfollow();
        }
    }
}
