package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

/**
 * View side of the forgot-password page. The presenter's request callbacks call these methods.
 */
public interface ForgotPasswordView extends Linker {

    /**
     * Called when requesting reset failed
     */
    void showRequestError(int errorCode, String message);

    /**
     * Called when submit new password failed
     */
    void showSubmitError(int errorCode, String message);

    /**
     * Called when code successfully resend
     */
    void showCodeSent();

    /**
     * Called when reset success
     */
    void showResetSuccess();
}
