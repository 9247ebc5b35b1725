/*
 * Handles the reply to a RemarkAPI call made for UserProfilePresenter. It shows loading on an
 * accepted reply or a warning on failure, and does nothing when the presenter has no view.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.api.RemarkAPI;

import org.json.JSONObject;

class UserProfileCheckCallback extends RemarkAPI {
	
	final UserProfilePresenter presenter;
	
	UserProfileCheckCallback(UserProfilePresenter p, String uid, String token ) {
		super(uid, token);
		presenter = p;
	}


	@Override
	public void onSuccess() {
		JSONObject result = getResponse();
		// optInt gives 0 when code is missing, so a reply without it counts as accepted.
		if(result.optInt("code") != 0) return;
		if(presenter.getView() == null) return;
		presenter.getView().showLoading();
	}

	@Override
	public void onError(int code, String message, Throwable e) {
		if(presenter.getView() == null) return;
		presenter.getView().showWarning(code, message);
	}


}
