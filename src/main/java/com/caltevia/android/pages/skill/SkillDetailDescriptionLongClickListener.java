/*
 * Forwards a long-click on the detail description to the activity and returns the activity's
 * boolean as-is. A return of true consumes the long-click, so no click follows.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

class SkillDetailDescriptionLongClickListener implements View.OnLongClickListener {

    final SkillDetailActivity activity;

    SkillDetailDescriptionLongClickListener(SkillDetailActivity$$ViewBinder binder, SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return activity.onLongClickDescription();
    }

}
