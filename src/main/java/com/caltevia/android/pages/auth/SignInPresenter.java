/*
 * Holds the credentials entered on the sign-in page, starts the login request and tracks whether
 * one is running; the linked view, if any, gets the result through the request callback.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.mvp.Linker;
import com.caltevia.android.utils.RequestHelper;

public class SignInPresenter
  implements SignInPresenterApi
{
  private String password;
  private String username;
  private SignInView view;
  /**
   * Package-visible so the login callback can clear it on success or error; only login sets it.
   */
  boolean loggingIn = false;
  
  @Override
  public void setLinker(Linker linker)
  {
    // Throws ClassCastException if the linker is not a SignInView.
    setView((SignInView)linker);
  }
  
  @Override
  public void setPassword(String password)
  {
    this.password = password;
  }
  
  @Override
  public void setUsername(String username)
  {
    this.username = username;
  }
  
  public void setView(SignInView view)
  {
    this.view = view;
  }
  
  @Override
  public Linker getLinker()
  {
    return getView();
  }
  
  @Override
  public String getPassword()
  {
    return password;
  }
  
  public SignInView getView()
  {
    return view;
  }
  
  @Override
  public String getUsername()
  {
    return username;
  }
  
  @Override
  public boolean isLoggingIn()
  {
    return loggingIn;
  }
  
  @Override
  public void login()
  {
    loggingIn = true;
    // Username and password are read now, so later setter calls do not change a request already
    // sent.
    RequestHelper.request(new SignInPresenterLoginCallback(this, this.getUsername(), this.getPassword()));
  }
}
