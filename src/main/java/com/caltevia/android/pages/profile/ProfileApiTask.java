/*
 * Finishes a profile save request. On success it stores getUser() through AuthenticationHelper. On
 * either outcome it clears the presenter's busy flag, then notifies the view if one is attached.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.api.UserInfoUpdateRequest;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;

class ProfileApiTask extends UserInfoUpdateRequest {
    final ProfilePresenter presenter;

    ProfileApiTask(ProfilePresenter presenter, Object... parameters) {
        super(parameters);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        User user = getUser();
        AuthenticationHelper.getInstance().saveUser(user);
        // Cleared before the view check so that a detached view still lets the next save run.
        presenter.busy = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().finishLoading();
    }

    @Override
    public void onError(int i, String err, Throwable throwable) {
        presenter.busy = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showToast(err);
    }
}
