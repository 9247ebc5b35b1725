/*
 * Requests a verification code for a username and ends the presenter's check sequence: success and
 * failure both clear SignUpPresenter.checking, then, if a view is attached, show either that the
 * code was sent or a check error.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.VerificationCodeRequestAPI;

class SendVerificationCodeRequest extends VerificationCodeRequestAPI {
    final SignUpPresenter presenter;

    SendVerificationCodeRequest(final SignUpPresenter presenter, final String username, final int type) {
        // type is passed through unchanged; SignUpPresenter.sendVerificationCode passes 1.
        super(username, type);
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
        this.presenter.checking = false;
        if (this.presenter.getSignUpView() == null) {
            return;
        }
        this.presenter.getSignUpView().showCodeSent();
    }
}
