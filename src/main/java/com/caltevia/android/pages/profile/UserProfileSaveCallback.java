/*
 * Finishes a follow or unfollow request. On success the presenter's profile takes the requested
 * followed state and the view refreshes; on error the state is left as is and an alert is shown.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.api.FollowUserAPI;

class UserProfileSaveCallback extends FollowUserAPI {
	
	final UserProfilePresenter presenter;
	
	UserProfileSaveCallback(UserProfilePresenter p, String uid, boolean following ) {
		super(uid, following);
		presenter = p;
	}


	@Override
	public void onSuccess() {
		presenter.getUserProfile().followed =  this.isFollowing();
		// updating is cleared on both paths before the view check, so it resets even when no view
		// is attached.
		presenter.updating = false;
		if(presenter.getView() == null) return;
		presenter.getView().refreshProfile();
	}

	@Override
	public void onError(int code, String message, Throwable e) {
		presenter.updating = false;
		if(presenter.getView() == null) return;
		presenter.getView().showAlert(code, message);
	}


}
