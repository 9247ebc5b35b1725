/*
 * Fills two summary bars, skills and requirements, from the current profile, each with its title
 * string, a count and a click listener that opens the matching list. With no profile loaded, both
 * counts read 0 and both listeners ignore clicks.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.User;

class SkillAndRequirementHolder extends RecyclerView.ViewHolder implements HolderBinder {

    final ProfileActivity activity;

    public SkillAndRequirementHolder(ProfileActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    public void bind() {
        /**
         * Fill user skill bar
         */
        User profile = activity.getProfileModel().getUserProfile();
        final View skillBar = itemView.findViewById(R.id.item_skill);
        TextView titleText = (TextView) skillBar.findViewById(R.id.text_title);
        titleText.setText(activity.getActivity().getString(R.string.profile_item_skill_summary));
        TextView skillNumText = (TextView) skillBar.findViewById(R.id.text_count);
        // Counts above 99 are capped for display: 42 shows "42", 99 shows "99", 150 shows "99+".
        int totalSkill = profile == null ? 0 : profile.skillTotal;
        String textValue = totalSkill < 100 ? totalSkill+"" : "99+";
        skillNumText.setText(textValue);
        // The listener keeps this bind's profile reference, so a rebind is needed once the profile
        // loads.
        skillBar.setOnClickListener(new SkillClickListener(this, profile));

        /**
         * Fill user requirement bar
         */
        final View requirementBar = itemView.findViewById(R.id.item_requirement);
        titleText = (TextView) requirementBar.findViewById(R.id.text_title);
        titleText.setText(activity.getActivity().getString(R.string.profile_item_requirement_summary));
        TextView requirementNumText = (TextView) requirementBar.findViewById(R.id.text_count);
        // totalSkill is reused here for the requirement count, with the same 99+ cap.
        totalSkill = profile == null ? 0 : profile.requirementTotal;
        textValue = totalSkill < 100 ? totalSkill+"" : "99+";
        requirementNumText.setText(textValue);
        requirementBar.setOnClickListener(new RequirementClickListener(this, profile));
    }
}
