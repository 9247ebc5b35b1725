/*
 * Carries one password change request and routes its result back to the presenter that sent it.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.api.ChangePasswordAPI;

class ChangePasswordRequestCallback extends ChangePasswordAPI {

    final ChangePasswordPresenter presenter;

    ChangePasswordRequestCallback(ChangePasswordPresenter presenter, String phone, String oldPwd, String newPwd) {
        super(phone, oldPwd, newPwd);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // Busy is cleared before the view is told, so the view may submit again from inside its
        // callback.
        presenter.busy = false;
        presenter.getView().onSuccess();
    }

    @Override
    public void onError(int code, String description, Throwable throwable) {
        // The throwable is dropped; the view sees only the code and description.
        presenter.busy = false;
        presenter.getView().showError(code, description);
    }
}
