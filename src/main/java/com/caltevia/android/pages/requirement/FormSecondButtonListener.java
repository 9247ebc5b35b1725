/*
 * Debounced click handler for a form button that forwards the tapped view to the activity's shared
 * onButtonClick method, which tells the buttons apart by that view.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormSecondButtonListener extends DebouncingOnClickListener {
    final RequirementFormActivity activity;
    final RequirementFormActivity$$ViewBinder binder;

    FormSecondButtonListener(RequirementFormActivity$$ViewBinder binder, RequirementFormActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onButtonClick(view);
    }
}
