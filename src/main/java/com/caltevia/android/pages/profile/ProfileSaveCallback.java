/*
 * Continues a save after the photo upload. Success passes the uploaded array to submitPages with
 * busy still set; failure clears busy and toasts the error when a view is attached.
 */
package com.caltevia.android.pages.profile;

import org.json.JSONArray;

import com.caltevia.android.utils.UploadCallback;

class ProfileSaveCallback implements UploadCallback {
    final ProfilePresenter presenter;

    ProfileSaveCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONArray result) {
        presenter.submitPages(result == null ? null : result);
    }

    @Override
    public void onError(String err) {
        presenter.busy = false;
        if (presenter.getView() == null) {
            return;
        }
        presenter.getView().showToast(err);
    }
}
