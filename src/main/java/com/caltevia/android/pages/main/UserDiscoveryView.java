/*
 * View contract through which the discovery presenter reports an error or that its items changed.
 */
package com.caltevia.android.pages.main;

import com.caltevia.mvp.Linker;

public interface UserDiscoveryView extends Linker {

    public void showError(int errorCode, String errorMessage);

    public void notifyItemsChanged();
}
