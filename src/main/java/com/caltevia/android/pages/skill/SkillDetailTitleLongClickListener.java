/*
 * Forwards a long-click on the detail title to the activity and returns its answer. A return of
 * true consumes the long-click, so no click follows.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

class SkillDetailTitleLongClickListener implements View.OnLongClickListener {

    final SkillDetailActivity activity;

    SkillDetailTitleLongClickListener(SkillDetailActivity$$ViewBinder binder, SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return activity.onLongClickTitle();
    }

}
