/*
 * Linker callbacks the sign-up request classes use to report check and registration outcomes to
 * the screen.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

public interface SignUpResultView extends Linker {
    void showCheckError(int code, String message);

    void showRegisterError(int code, String message);

    void showCodeSent();

    void showRegisterSuccess();
}
