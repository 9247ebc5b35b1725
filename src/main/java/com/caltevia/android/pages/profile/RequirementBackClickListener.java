/*
 * Forwards a debounced click to UserRequirementListActivity.onBackButtonPressed; the binder and
 * activity are fixed at construction.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequirementBackClickListener extends DebouncingOnClickListener {
	final UserRequirementListActivity$$ViewBinder binder;
	final UserRequirementListActivity activity;

	RequirementBackClickListener(UserRequirementListActivity$$ViewBinder binder,
			UserRequirementListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}



	@Override
	public void doClick(View v) {
		// The clicked view is not read, so every click reaches the same handler.
		activity.onBackButtonPressed();
	}
}
