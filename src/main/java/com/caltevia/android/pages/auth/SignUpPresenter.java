/*
 * Holds the sign-up form's username, nickname and password and starts the network requests for
 * them, passing itself to each request so callbacks can clear its flags and reach the attached
 * view. checkUsername sends CheckUsernameRequest, which on success calls sendVerificationCode;
 * register sends RegisterRequest. The package-private checking and registering flags are shared
 * with those request classes.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.utils.RequestHelper;
import com.caltevia.mvp.Linker;

public class SignUpPresenter implements SignUpView {
    private CharSequence username;
    private CharSequence nickname;
    private CharSequence password;

    /**
     * Set by checkUsername and cleared by the request classes when the check chain ends; while it
     * is true, further checkUsername calls return at once.
     */
    boolean checking = false;
    boolean registering = false;

    private SignUpResultView view;

    @Override
    public CharSequence getUsername() {
        return username;
    }

    @Override
    public void setLinker(Linker linker) {
        // Throws ClassCastException if the linker is not a SignUpResultView.
        setView((SignUpResultView)linker);
    }

    public void setView(SignUpResultView view) {
        this.view = view;
    }

    @Override
    public void setUsername(CharSequence username) {
        this.username = username;
    }

    @Override
    public CharSequence getNickname() {
        return nickname;
    }

    @Override
    public void setPassword(CharSequence password) {
        this.password = password;
    }

    @Override
    public void setNickname(CharSequence nickname) {
        this.nickname = nickname;
    }

    @Override
    public boolean isRegistering() {
        return registering;
    }

    @Override
    public void register() {
        registering = true;
        // String.valueOf of a field that was never set yields the text "null" rather than
        // throwing.
        RequestHelper.request(new RegisterRequest(this,
                String.valueOf(getUsername()),
                String.valueOf(getPassword()),
                String.valueOf(getNickname())));
    }

    @Override
    public void checkUsername() {
        if (checking)
            return;

        checking = true;
        RequestHelper.request(new CheckUsernameRequest(this, String.valueOf(getUsername())));
    }

    public SignUpResultView getSignUpView() {
        return view;
    }

    public CharSequence getPassword() {
        return password;
    }

    protected void sendVerificationCode() {
        RequestHelper.request(new SendVerificationCodeRequest(this,
                String.valueOf(getUsername()),
                1));
    }

    @Override
    public Linker getLinker() {
        return getSignUpView();
    }
}
