/*
 * Completes a profile load for UserProfilePresenter. On success it stores the fetched user, clears
 * the loading flag and hides the loading indicator; on error it shows a message.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.api.UserProfileRequest;

class UserProfileRequestCallback extends UserProfileRequest {
	
	final UserProfilePresenter presenter;
	
	UserProfileRequestCallback(UserProfilePresenter p, String uid ) {
		super(uid);
		presenter = p;
	}



	@Override
	public void onSuccess() {
		// loading is cleared before the view check on both paths, so the flag resets even when no
		// view is attached.
		presenter.loading = false;
		// Stored before the view is told, so hideLoading can read the new profile.
		presenter.user = getUser();
		if(presenter.getView() == null) return;
		presenter.getView().hideLoading();
	}

	@Override
	public void onError(int code, String message, Throwable e) {
		presenter.loading = false;
		if(presenter.getView() == null) return;
		presenter.getView().showMessage(code, message);
	}


}
