/*
 * Routes a debounced click on the profile photo to MyProfileActivity.onPhotoClick, passing along
 * the clicked view as the ImageView that method takes.
 */
package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class MyProfilePhotoClickListener extends DebouncingOnClickListener {
	final MyProfileActivity$$ViewBinder binder;
	final MyProfileActivity activity;
	final ButterKnife.Finder finder;

	MyProfilePhotoClickListener(MyProfileActivity$$ViewBinder binder,
			MyProfileActivity activity, ButterKnife.Finder finder) {
		this.binder = binder;
		this.activity = activity;
		this.finder = finder;
	}

	@Override
	public void doClick(View v) {
		// castParam casts the view to ImageView, so a click from a view of another type fails here
		// rather than inside onPhotoClick.
		this.activity.onPhotoClick((ImageView) this.finder.castParam(v, "doClick", 0, "onPhotoClick", 0));
	}
}
