/*
 * Opens the skill list for a profile, passing its id under "user.profile.id"; does nothing while
 * the profile is null.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;
import android.view.View;

import com.caltevia.android.model.User;

class SkillClickListener implements View.OnClickListener {
    final SkillAndRequirementHolder holder;
    /**
     * Fixed at bind time; a profile loaded later needs a new listener from the next bind.
     */
    final User profile;

    SkillClickListener(SkillAndRequirementHolder holder, User profile) {
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The profile may not be loaded yet
        if (profile == null) {
            return;
        }
        // The intent's context comes from holder.activity.getActivity(), and holder.activity
        // starts it.
        Intent intent = new Intent(holder.activity.getActivity(), UserSkillListActivity.class);
        intent.putExtra("user.profile.id", profile.id);
        holder.activity.startActivity(intent);
    }
}
