/*
 * Linker contract for a view that can refresh its items or report an error code and message.
 */
package com.caltevia.android.pages.main;

import com.caltevia.mvp.Linker;

public interface ForgotPasswordClickListener extends Linker {

    public void notifyItemsChanged();

    public void showError(int errorCode, String message);
}
