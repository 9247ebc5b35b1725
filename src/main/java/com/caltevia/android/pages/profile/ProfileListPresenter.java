/*
 * Presenter side of the profile list: load-finished and error callbacks.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linker;

public interface ProfileListPresenter extends Linker {
    public void onLoaded();
    public void showError(int id, String message);
}
