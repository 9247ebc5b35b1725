/*
 * Holds the forgot-password form values and drives its two network steps through RequestHelper.
 * requestReset starts the account check with ResetRequestCallback, which calls resendCode to send
 * a verification code when the account is registered. submit sends email, phone and code through
 * SubmitResetCallback. The requesting and submitting flags are package-visible so those callbacks
 * can clear them, and each step returns at once while its flag is set.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class ForgotPasswordPresenter implements ForgotPasswordPresenterApi {

    private ForgotPasswordView view;

    private String email = null;
    private String code = null;
    private String phone = null;

    /**
     * Set by requestReset and cleared by ResetRequestCallback or ResendCodeCallback when the chain
     * ends, so a repeated tap in between is ignored.
     */
    boolean requesting = false;
    boolean submitting = false;

    public void attachView(ForgotPasswordView view) {
        this.view = view;
    }

    public ForgotPasswordView getAttachedView() {
        return view;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    /**
     * Resend verification code
     */
    protected void resendCode() {
        // Runs while requesting is still true, because ResendCodeCallback clears the flag only
        // when this send finishes.
        RequestHelper.request(new ResendCodeCallback(this, String.valueOf(getEmail()), 2));
    }

    /**
     * Returns the attached view as linker
     *
     */
    @Override
    public Linker getLinker() {
        return getAttachedView();
    }

    /**
     * Attaches the given linker as view
     *
     */
    @Override
    public void setLinker(Linker view) {
        this.attachView((ForgotPasswordView) view);
    }

    /**
     * Initialize request
     */
    @Override
    public void requestReset() {
        if (this.requesting) return;
        this.requesting = true;
        RequestHelper.request(new ResetRequestCallback(this, String.valueOf(getEmail())));
    }

    /**
     * Submit
     */
    @Override
    public void submit() {
        if (this.submitting) return;
        this.submitting = true;
        RequestHelper.request(new SubmitResetCallback(this, getEmail(), getPhone(), getCode()));
    }

    /**
     * Check if it is submitting a request
     *
     * @return boolean indicates submitting status
     */
    @Override
    public boolean isSubmitting() {
        return submitting;
    }
}
