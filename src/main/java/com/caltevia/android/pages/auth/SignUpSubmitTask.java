/*
 * Handles the response to the user-info update that UserDetailFormPresenter.submit starts. On
 * success it clears the sign-up cache, saves getUser() through AuthenticationHelper and
 * getPrivacy() as the phone-number visibility, then shows completion. On error it shows the code
 * and message. Both paths reset the presenter's submitting flag, so a later submit can run.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.UserInfoUpdateRequest;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelper;

class SignUpSubmitTask extends UserInfoUpdateRequest {
   final UserDetailFormPresenter presenter;

  SignUpSubmitTask(final UserDetailFormPresenter presenter, Object... params) {
    super(params);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess() {
     presenter.clearCache();
     AuthenticationHelper.getInstance().saveUser(getUser());
     SettingHelper.getInstance().setMyPhoneNumberVisibility(getPrivacy());
     presenter.submitting = false;
     // The view may have been detached before the response arrives, so the stored state is still
     // updated but nothing is shown.
     if (presenter.getView() == null) {
       return;
     }
     presenter.getView().showCompleted();
   }

  @Override
  public void onError(int code, String message, Throwable error) {
     presenter.submitting = false;
     if (presenter.getView() == null) {
       return;
     }
     presenter.getView().showError(code, message);
  }
}
