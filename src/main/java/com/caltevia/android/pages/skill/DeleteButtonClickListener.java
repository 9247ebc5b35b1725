/*
 * Sends a click on the delete button to the activity's pressDelete. The ButterKnife debouncing
 * base class ignores extra clicks that arrive in quick succession.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteButtonClickListener extends DebouncingOnClickListener {
    final SkillFormActivity activity;
    final SkillFormActivity$$ViewBinder binder;

    DeleteButtonClickListener(final SkillFormActivity$$ViewBinder binder, final SkillFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.pressDelete();
    }
}
