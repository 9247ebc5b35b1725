/*
 * Opens the requirement list for a profile, passing its id under the "user.profile.id" extra.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;
import android.view.View;

import com.caltevia.android.model.User;

class RequirementClickListener implements View.OnClickListener {
    final SkillAndRequirementHolder holder;
    /**
     * Captured when the holder binds, so a profile loaded later takes effect only after the next
     * bind creates a new listener.
     */
    final User profile;

    RequirementClickListener(SkillAndRequirementHolder holder, User profile) {
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // The profile may not be loaded yet
        if (profile == null) {
            return;
        }
        // holder.activity.getActivity() serves as the intent's context, while startActivity goes
        // through holder.activity itself.
        Intent intent = new Intent(holder.activity.getActivity(), UserRequirementListActivity.class);
        intent.putExtra("user.profile.id", profile.id);
        holder.activity.startActivity(intent);
    }
}
