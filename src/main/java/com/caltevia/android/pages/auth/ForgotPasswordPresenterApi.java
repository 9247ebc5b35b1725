/*
 * Operations the forgot-password screen calls on its presenter, linked to its view through
 * Linkable.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linkable;

public interface ForgotPasswordPresenterApi extends Linkable {

    void requestReset();

    void setEmail(String email);

    void setCode(String code);

    boolean isSubmitting();

    void submit();

    void setPhone(String phone);
}
