/*
 * Click handler for the flow layout of tags. It looks up the skill at the tapped position in the
 * activity's tag adapter and hands it to setFormData.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class SkillTagClickListener implements TagFlowLayout.OnTagClickListener {
    final SkillFormActivity activity;

    SkillTagClickListener(final SkillFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tapped type becomes the skill's category. Returning true consumes the click.
        this.activity.setFormData(this.activity.tagAdapter.getSkillAt(position));
        return true;
    }
}
