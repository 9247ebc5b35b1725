/*
 * Listens for follow broadcasts. When one names the profile this fragment shows, it marks that
 * profile followed, re-enables the follow button and refreshes the button and the status views.
 */
package com.caltevia.android.pages.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class FollowReceiver2 extends BroadcastReceiver {
    final UserProfileFragment fragment;

    FollowReceiver2(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (!intent.getAction().equals("conversation.action.follow")) return;
        String user_id = intent.getStringExtra("conversation.page.user.id");
        if (TextUtils.isEmpty(user_id)) return;
        // Follow events for other users are dropped, so only the shown profile's flag changes.
        if (!user_id.equals(fragment.getPresenter().getUserProfile().id)) return;
        fragment.getPresenter().getUserProfile().followed = true;
        if (fragment.getFollowButton() != null) fragment.getFollowButton().setEnabled(true);
        fragment.updateFollowButton();
        fragment.updateStatusVisibility();
    }
}
