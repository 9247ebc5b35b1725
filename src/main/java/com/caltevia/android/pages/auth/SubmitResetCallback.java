/*
 * Completes a password reset request. On success it stores the returned user and access token
 * through AuthenticationHelper and then, if a view is attached, shows success. On error it clears
 * submitting and shows the submit error.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.ForgotPasswordAPI;
import com.caltevia.android.utils.AuthenticationHelper;

/**
 * Submit reset password call back
 */
class SubmitResetCallback extends ForgotPasswordAPI {
    final ForgotPasswordPresenter presenter;

    SubmitResetCallback(final ForgotPasswordPresenter forgotPasswordPresenter, final String email, final String phone, final String code) {
        // The presenter keeps the account in email and the new password in phone.
        super(email, code, phone);
        this.presenter = forgotPasswordPresenter;
    }

    @Override
    public void onSuccess() {
        // The user and token are saved before the view check, so they are kept even if the screen
        // has already gone.
        AuthenticationHelper.getInstance().saveUser(this.getUser());
        AuthenticationHelper.getInstance().saveAccessToken(this.getAccessToken());
        if (this.presenter.getAttachedView() == null) {
            return;
        }
        this.presenter.getAttachedView().showResetSuccess();
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable cause) {
        this.presenter.submitting = false;
        if (this.presenter.getAttachedView() == null) {
            return;
        }
        this.presenter.getAttachedView().showSubmitError(errorCode, errorMessage);
    }
}
