/*
 * Callbacks the presenter uses to report change-password success or errors.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.mvp.Linker;

public interface ChangePasswordViewApi extends Linker {

    void onSuccess();
    void showError(int code, String description);
}
