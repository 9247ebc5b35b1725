/*
 * Sends the sign-in request with the given credentials; its result stores account data and privacy
 * settings, clears the presenter's running flag and notifies the view.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.SignInApi;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelper;

/**
 * Login request whose outcome updates the presenter, and its view while one is linked.
 */
class SignInPresenterLoginCallback
  extends SignInApi
{
  final SignInPresenter presenter;
  
  SignInPresenterLoginCallback(SignInPresenter presenter, String username, String password)
  {
    super(username, password);
    this.presenter = presenter;
  }
  
  @Override
  public void onError(int code, String message, Throwable throwable)
  {
    // Cleared before the view check so the flag resets even when no view is linked.
    presenter.loggingIn = false;
    if (presenter.getView() == null) {
      return;
    }
    presenter.getView().showLoginError(code, message);
  }
  
  @Override
  public void onSuccess()
  {
    // The user, the access token and five visibility and display settings from the response are
    // saved before the view hears of success.
    AuthenticationHelper authenticationHelper = AuthenticationHelper.getInstance();
    authenticationHelper.saveUser(getUser());
    authenticationHelper.saveAccessToken(getAccessToken());
    SettingHelper settingHelper = SettingHelper.getInstance();
    settingHelper.setSearchResultListVisibility(isAllowFind());
    settingHelper.setLurkStatus(getDisplayMode());
    settingHelper.setMyPhoneNumberVisibility(getPhoneDisplay());
    settingHelper.setMyQQNumberVisibility(getQqDisplay());
    settingHelper.setMyWeChatIdVisibility(getWeixinDisplay());
    presenter.loggingIn = false;
    if (presenter.getView() == null) {
      return;
    }
    // The loading indicator is hidden before onLoginSucceeded runs.
    presenter.getView().hideLoading();
    presenter.getView().onLoginSucceeded();
  }
}
