/*
 * Routes a click on the back button to the activity's onBackButtonPress. The ButterKnife
 * debouncing base class drops repeat clicks that arrive in quick succession.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final SkillFormActivity activity;
    final SkillFormActivity$$ViewBinder binder;

    BackButtonClickListener(final SkillFormActivity$$ViewBinder binder, final SkillFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackButtonPress();
    }
}
