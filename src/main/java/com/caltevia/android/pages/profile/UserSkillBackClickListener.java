/*
 * Forwards a debounced click to UserSkillListActivity.onBackButtonPressed, keeping the binder and
 * activity it was built with.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSkillBackClickListener extends DebouncingOnClickListener {
	final UserSkillListActivity$$ViewBinder binder;
	final UserSkillListActivity activity;

	UserSkillBackClickListener(UserSkillListActivity$$ViewBinder binder,
			UserSkillListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}



	@Override
	public void doClick(View v) {
		// The view argument is ignored, so every click makes this one call.
		activity.onBackButtonPressed();
	}
}
