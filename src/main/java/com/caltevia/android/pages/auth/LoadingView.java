/*
 * Linker callbacks through which a presenter reports errors and ends loading.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

public interface LoadingView extends Linker {
    void showError(int code, CharSequence message);

    void dismissLoading();
}
