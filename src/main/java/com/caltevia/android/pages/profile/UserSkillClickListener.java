/*
 * Callback that opens the skill list for one user with id and name extras, also setting
 * extra_has_profile_button to true.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.model.User;

class UserSkillClickListener implements Callback {
    final UserListFragment fragment;
    final User user;

    UserSkillClickListener(UserListFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(fragment.getActivity(), UserSkillListActivity.class);
        intent.putExtra("user.profile.id", user.id);
        intent.putExtra("user.profile.name", user.name);
        // Unlike SkillClickListener, which passes only the id, this launch also sends the name and
        // the profile button flag.
        intent.putExtra("extra_has_profile_button", true);
        fragment.startActivity(intent);
    }
}
