/*
 * Declares what a sign-in presenter exposes: credential getters and setters, a login trigger and a
 * flag for whether login is running.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linkable;

public abstract interface SignInPresenterApi
  extends Linkable
{
  public abstract String getPassword();
  
  public abstract String getUsername();
  
  public abstract boolean isLoggingIn();
  
  public abstract void login();
  
  public abstract void setPassword(String password);
  
  public abstract void setUsername(String username);
}
