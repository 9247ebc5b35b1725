/*
 * Handles the account check started by requestReset. A registered result hands off to the
 * presenter's resendCode, which leaves requesting set until ResendCodeCallback finishes. An
 * unregistered result or an error clears requesting and, if a view is still attached, shows a
 * request error.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.CheckPhoneNumberAPI;

/**
 * Reset Password Request Call Back
 */
class ResetRequestCallback extends CheckPhoneNumberAPI {
    final ForgotPasswordPresenter presenter;

    ResetRequestCallback(ForgotPasswordPresenter forgotPasswordPresenter, String phone) {
        super(phone);
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public void onSuccess() {
        if (this.isPhoneRegistered()) {
            this.presenter.resendCode();
        }
        else {
            this.presenter.requesting = false;
            // The flag is cleared before the view check, so a detached screen does not leave the
            // presenter blocked from new requests.
            if (this.presenter.getAttachedView() == null) {
                return;
            }
            this.presenter.getAttachedView().showRequestError(this.getCode(), this.getMessage());
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable cause) {
        this.presenter.requesting = false;
        if (this.presenter.getAttachedView() == null) {
            return;
        }
        this.presenter.getAttachedView().showRequestError(errorCode, errorMessage);
    }
}
