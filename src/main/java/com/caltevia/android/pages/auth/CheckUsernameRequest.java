/*
 * Runs the availability check for a username and reports back to a SignUpPresenter: an unavailable
 * name or a failed request clears the presenter's checking flag, then shows a check error on the
 * view if one is attached.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.CheckPhoneNumberAPI;

class CheckUsernameRequest extends CheckPhoneNumberAPI {
    final SignUpPresenter presenter;

    CheckUsernameRequest(final SignUpPresenter presenter, final String username) {
        super(username);
        this.presenter = presenter;
    }

    @Override
    public void onError(final int code, final String message, final Throwable error) {
        this.presenter.checking = false;
        if (this.presenter.getSignUpView() == null) {
            return;
        }
        this.presenter.getSignUpView().showCheckError(code, message);
    }

    @Override
    public void onSuccess() {
        if (this.isPhoneAvailable()) {
            // checking stays true here, so the chain stays guarded; SendVerificationCodeRequest
            // clears it when that request ends.
            this.presenter.sendVerificationCode();
        } else {
            this.presenter.checking = false;
            if (this.presenter.getSignUpView() == null) {
                return;
            }
            this.presenter.getSignUpView().showCheckError(this.getCode(), this.getMessage());
        }
    }
}
