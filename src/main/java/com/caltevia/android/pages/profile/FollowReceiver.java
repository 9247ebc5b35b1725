/*
 * Listens for follow broadcasts and, when one names the user on screen, marks that profile
 * followed and refreshes the follow button and the action buttons.
 */
package com.caltevia.android.pages.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class FollowReceiver extends BroadcastReceiver {
    final ProfileActivity profile;

    FollowReceiver(ProfileActivity p_) {
        profile = p_;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("conversation.action.follow")) {
            String id = intent.getStringExtra("conversation.page.user.id");

            // Broadcasts without an id, or for another user, leave the screen unchanged.
            if (TextUtils.isEmpty(id)) {
                return;
            }

            if (!id.equals(profile.getProfileModel().getUserProfile().id)) {
                return;
            }

            profile.getProfileModel().getUserProfile().followed = true;

            // The button is null-checked, but updateFollowButton runs either way.
            if (profile.getFollowButton() != null) {
                profile.getFollowButton().setEnabled(true);
            }

            profile.updateFollowButton();
            profile.updateActionButtonVisibility();
        }
    }
}
