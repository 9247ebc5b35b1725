/*
 * Sends the sign-up request for a SignUpPresenter and handles its result: failure clears the
 * presenter's registering flag and shows a register error, while success stores the returned user
 * and access token in the AuthenticationHelper singleton before telling the view.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.SignUpApi;
import com.caltevia.android.utils.AuthenticationHelper;

class RegisterRequest extends SignUpApi {
    final SignUpPresenter presenter;

    RegisterRequest(final SignUpPresenter presenter, final String username, final String password, final String nickname) {
        super(username, password, nickname);
        this.presenter = presenter;
    }

    @Override
    public void onError(final int code, final String message, final Throwable error) {
        this.presenter.registering = false;
        if (this.presenter.getSignUpView() == null) {
            return;
        }
        this.presenter.getSignUpView().showRegisterError(code, message);
    }

    @Override
    public void onSuccess() {
        // The user and token are stored before the view check, so they are kept even when no view
        // is attached.
        final AuthenticationHelper helper = AuthenticationHelper.getInstance();
        helper.saveUser(this.getUser());
        helper.saveAccessToken(this.getAccessToken());
        if (this.presenter.getSignUpView() == null) {
            return;
        }
        this.presenter.getSignUpView().showRegisterSuccess();
    }
}
