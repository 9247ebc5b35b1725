/*
 * Forwards a debounced click to UserSearchActivity.onFilterButtonPressed; the binder and activity
 * it keeps are set once at construction.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserSearchFilterClickListener extends DebouncingOnClickListener {
	final UserSearchActivity$$ViewBinder binder;
	final UserSearchActivity activity;

	UserSearchFilterClickListener(UserSearchActivity$$ViewBinder binder,
			UserSearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		// Every click takes this path, and the view argument is ignored.
		activity.onFilterButtonPressed();
	}
}
