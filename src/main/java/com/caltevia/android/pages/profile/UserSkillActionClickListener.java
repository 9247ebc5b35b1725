/*
 * Forwards a debounced click to UserSkillListActivity.onClickActionButton, keeping the binder and
 * activity it was built with.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSkillActionClickListener extends DebouncingOnClickListener {
	final UserSkillListActivity$$ViewBinder binder;
	final UserSkillListActivity activity;

	UserSkillActionClickListener(UserSkillListActivity$$ViewBinder binder,
			UserSkillListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}



	@Override
	public void doClick(View v) {
		// The clicked view is not used, so each click makes the same call.
		activity.onClickActionButton();
	}
}
