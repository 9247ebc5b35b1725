/*
 * Debounced click listener that sends a press of the detail page's action button to the activity.
 * The ButterKnife base class drops repeat clicks until it re-enables itself.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillDetailActionListener extends DebouncingOnClickListener {

    final SkillDetailActivity activity;

    SkillDetailActionListener(SkillDetailActivity$$ViewBinder binder, SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickActionButton();
    }

}
