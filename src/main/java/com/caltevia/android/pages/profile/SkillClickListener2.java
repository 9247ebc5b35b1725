/*
 * Opens UserSkillListActivity for the bound user, passing the user's id under the extra key
 * user.profile.id. This listener is set on the skill count row.
 */
package com.caltevia.android.pages.profile;

import android.content.Intent;
import android.view.View;

import com.caltevia.android.model.User;

class SkillClickListener2 implements View.OnClickListener {

    final SkillAndRequirementHolder2 holder;

    final User user;

    SkillClickListener2(SkillAndRequirementHolder2 holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The holder passes a null user when no profile is loaded, and then clicks do nothing.
        if (user == null) {
            return;
        }
        Intent intent = new Intent(holder.fragment.getActivity(), UserSkillListActivity.class);
        intent.putExtra("user.profile.id", user.id);
        holder.fragment.startActivity(intent);
    }
}
