/*
 * Forwards a click to the requirement form activity's onBackButtonPress, keeping the binder and
 * activity it was built with; the ButterKnife debouncing base class drops rapid repeat clicks
 * before doClick runs.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final RequirementFormActivity$$ViewBinder binder;
    final RequirementFormActivity activity;
    BackButtonClickListener(RequirementFormActivity$$ViewBinder binder, RequirementFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        this.activity.onBackButtonPress();
    }
}
