/*
 * Fills the skill and requirement count rows from the presenter's user and wires each row to open
 * its list screen. Both rows use the same inner ids, so each lookup is made inside its own row
 * view. A missing profile shows both counts as 0.
 */
package com.caltevia.android.pages.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.model.User;

class SkillAndRequirementHolder2 extends RecyclerView.ViewHolder implements BindableHolder {

    final UserProfileFragment fragment;

    public SkillAndRequirementHolder2(UserProfileFragment fragment, View itemView) {
        super(itemView);

        this.fragment = fragment;
    }

    @Override
    public void bind() {
        User info = fragment.getPresenter().getUserProfile();

        // skill count
        View layout_skill = itemView.findViewById(R.id.skill_count);
        ((TextView) layout_skill.findViewById(R.id.text_key)).setText(fragment.getActivity().getString(R.string.my_skill));
        TextView textView = (TextView) layout_skill.findViewById(R.id.text_count);
        int skillCount = info == null ? 0 : info.skillTotal;
        // Counts of 100 or more are capped to the text 99+, so 99 shows "99" and 150 shows "99+".
        String skillCountText = skillCount < 100 ? skillCount + "" : "99+";
        textView.setText(skillCountText);
        // The listener receives info as it is, which is null when no profile is loaded.
        layout_skill.setOnClickListener(new SkillClickListener2(this, info));

        // requirement count
        View layout_requirement = itemView.findViewById(R.id.requirement_count);
        ((TextView)layout_requirement.findViewById(R.id.text_key)).setText(fragment.getActivity().getString(R.string.my_requirement));
        TextView textRequirement = (TextView) layout_requirement.findViewById(R.id.text_count);
        int reqCount = info == null ? 0 : info.requirementTotal;
        String reqCountText = reqCount < 100 ? reqCount + "" : "99+";
        textRequirement.setText(reqCountText);
        layout_requirement.setOnClickListener(new RequirementClickListener2(this, info));
    }
}
