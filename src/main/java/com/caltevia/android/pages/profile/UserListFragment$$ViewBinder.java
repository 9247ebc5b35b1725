package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserListFragment$$ViewBinder implements ViewBinder<UserListFragment> {
  /**
   * Looks up the required list view in source and stores it in easyList. unbind clears that field
   * again.
   */
  public void bind(final Finder finder, final UserListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131492989, "field 'easyList'");
    target.easyList = finder.castView(view, 2131492989, "field 'easyList'");
  }

  public void unbind(UserListFragment target) {
    target.easyList = null;
  }
}
