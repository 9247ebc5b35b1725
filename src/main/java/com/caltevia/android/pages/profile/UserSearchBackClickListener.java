/*
 * Forwards a debounced click to UserSearchActivity.onBackButtonPressed, holding the binder and
 * activity it was built with.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSearchBackClickListener extends DebouncingOnClickListener {
	final UserSearchActivity$$ViewBinder binder;
	final UserSearchActivity activity;

	UserSearchBackClickListener(UserSearchActivity$$ViewBinder binder,
			UserSearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// The clicked view is not read.
		activity.onBackButtonPressed();
	}
}
