/*
 * Callback that opens ProfileActivity for one user, passing the user's id and name as extras.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.model.User;

class UserProfileClickListener implements Callback {
    final UserListFragment fragment;
    final User user;

    UserProfileClickListener(UserListFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(fragment.getActivity(), ProfileActivity.class);
        // "user.profile.id" is the same key the skill and requirement listeners use for the id.
        intent.putExtra("user.profile.id", user.id);
        intent.putExtra("user.profile.name", user.name);
        fragment.startActivity(intent);
    }
}
