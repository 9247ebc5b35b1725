/*
 * Linker callbacks reporting an error code with message, or completion.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

public interface SmsResultView extends Linker {
    void showError(int code, CharSequence message);

    void showCompleted();
}
