/*
 * Receives the version-check result for the splash presenter, clears its in-flight flag, and hands
 * the outcome to the linked view.
 */
package com.caltevia.android.pages.splash;

import com.caltevia.android.api.VersionCheckAPI;

class PresenterLoadCallback extends VersionCheckAPI {

    final SplashPresenter presenter;

    PresenterLoadCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        // Cleared before the null check, so a later loadConfig can send a new request even if no
        // view heard this one.
        this.presenter.checking = false;
        // The view is null while the presenter is unlinked, and the result is then dropped.
        if (this.presenter.getView() == null) {
            return;
        }
        this.presenter.getView().showError(code, msg);
    }

    @Override
    public void onSuccess() {
        this.presenter.checking = false;
        if (this.presenter.getView() == null) {
            return;
        }
        this.presenter.getView().handleResult(this.getCode(), this.getVersion(), this.getDownloadUrl());
    }

}
