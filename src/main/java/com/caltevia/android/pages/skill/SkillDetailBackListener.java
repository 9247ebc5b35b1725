/*
 * Debounced click listener that routes the detail page's back button to the activity's back
 * handler. Quick repeat taps are dropped by the ButterKnife base class.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillDetailBackListener extends DebouncingOnClickListener {

    final SkillDetailActivity activity;

    SkillDetailBackListener(SkillDetailActivity$$ViewBinder binder, SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackButtonPressed();
    }

}
