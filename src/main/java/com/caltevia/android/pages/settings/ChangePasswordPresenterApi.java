/*
 * Calls the change-password view makes: submit passwords, check pending.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.mvp.Linkable;

public interface ChangePasswordPresenterApi extends Linkable {
    void submit(String oldPassword, String newPassword);
    boolean isBusy();
}
