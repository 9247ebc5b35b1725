/*
 * Callbacks the user list presenter uses to report load errors and finished pages.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linker;

public interface UserListResultView extends Linker {
    void showError(int errorCode, String errorMessage);

    void onLoaded();
}
