/*
 * After login succeeds, opens the chat screen for the shown profile, passing its id under the same
 * extra key that FollowReceiver reads.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;

import com.caltevia.android.pages.im.IMActivity;
import com.caltevia.android.utils.LoginCallback;

class ChatOpenCallback implements LoginCallback {
    final ProfileActivity profile;

    ChatOpenCallback(ProfileActivity p_) {
        profile = p_;
    }

    @Override
    public void onLoggedIn() {
        Intent i = new Intent(profile.getActivity(), IMActivity.class);
        i.putExtra("conversation.page.user.id", profile.getMvp().getProfileId());
        profile.startActivity(i);
    }
}
