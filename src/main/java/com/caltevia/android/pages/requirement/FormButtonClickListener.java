/*
 * Forwards a click to the requirement form activity's onButtonClick, passing the clicked view so
 * one handler can serve several buttons; the debouncing base class drops rapid repeat clicks.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormButtonClickListener extends DebouncingOnClickListener {
    final RequirementFormActivity$$ViewBinder binder;
    final RequirementFormActivity activity;
    FormButtonClickListener(RequirementFormActivity$$ViewBinder binder, RequirementFormActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        this.activity.onButtonClick(v);
    }
}
