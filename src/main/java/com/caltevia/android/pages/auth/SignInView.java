/*
 * Callbacks a presenter uses to hide loading and report login success or failure to the screen.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;

public abstract interface SignInView
  extends Linker
{
  public abstract void hideLoading();
  
  public abstract void onLoginSucceeded();
  
  public abstract void showLoginError(int code, String message);
}
