/*
 * Login callback that, once the user is logged in, opens IMActivity for the profile shown in the
 * fragment and passes that profile's id under the conversation user-id extra key.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;

import com.caltevia.android.pages.im.IMActivity;
import com.caltevia.android.utils.LoginCallback;

class ChatClickCallback implements LoginCallback {
    final UserProfileFragment fragment;

    ChatClickCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoggedIn() {
        final Intent intent = new Intent(fragment.getActivity(), IMActivity.class);
        intent.putExtra("conversation.page.user.id", fragment.getMvp().getProfileId());
        fragment.startActivity(intent);
    }
}
