/*
 * Debounced click handler that forwards a tap on the back button to onBackButtonPress on the
 * requirement list activity given at construction; the binder reference is only stored.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonListener extends DebouncingOnClickListener {
    final MyRequirementListActivity activity;
    final MyRequirementListActivity$$ViewBinder binder;

    BackButtonListener(MyRequirementListActivity$$ViewBinder binder, MyRequirementListActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        this.activity.onBackButtonPress();
    }
}
