/*
 * Linkable presenter contract for sign-up: holds form fields, exposes registering state, and
 * starts username checks and registration.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linkable;

public interface SignUpView extends Linkable {
    CharSequence getUsername();

    void setUsername(CharSequence username);

    CharSequence getNickname();

    void setPassword(CharSequence password);

    void setNickname(CharSequence nickname);

    boolean isRegistering();

    void register();

    void checkUsername();
}
