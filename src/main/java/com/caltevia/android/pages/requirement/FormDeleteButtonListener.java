/*
 * Debounced click handler that sends a tap on the form's delete control to pressDelete on the
 * RequirementFormActivity supplied with the binder.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormDeleteButtonListener extends DebouncingOnClickListener {
    final RequirementFormActivity activity;
    final RequirementFormActivity$$ViewBinder binder;

    FormDeleteButtonListener(RequirementFormActivity$$ViewBinder binder, RequirementFormActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.pressDelete();
    }
}
