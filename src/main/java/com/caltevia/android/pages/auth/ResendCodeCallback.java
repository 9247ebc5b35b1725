package com.caltevia.android.pages.auth;

import com.caltevia.android.api.VerificationCodeRequestAPI;

/**
 * Re-send code
 */
class ResendCodeCallback extends VerificationCodeRequestAPI {
    final ForgotPasswordPresenter presenter;

    ResendCodeCallback(final ForgotPasswordPresenter forgotPasswordPresenter, final String phone, final int vcodeType) {
        super(phone, vcodeType);
        this.presenter = forgotPasswordPresenter;
    }

    /**
     * Handle error
     *
     * @param errorCode    Error code
     * @param errorMessage Error text
     * @param cause        Error cause exception
     */
    @Override
    public void onError(final int errorCode, final String errorMessage, final Throwable cause) {
        // Both outcomes clear requesting, ending the chain started by requestReset.
        this.presenter.requesting = false;
        if (this.presenter.getAttachedView() == null) {
            return;
        }
        this.presenter.getAttachedView().showRequestError(errorCode, errorMessage);
    }

    /**
     * Code successfully sent
     */
    @Override
    public void onSuccess() {
        // Clears the guard so a later request can send a new code.
        this.presenter.requesting = false;
        if (this.presenter.getAttachedView() == null) {
            return;
        }
        this.presenter.getAttachedView().showCodeSent();
    }
}
