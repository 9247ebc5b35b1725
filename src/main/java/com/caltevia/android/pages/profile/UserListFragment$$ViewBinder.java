/*
 * Connects UserListFragment's easyList field to a required view found in the given source, cast to
 * the field's type. unbind sets the field back to null so the fragment no longer holds that view.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserListFragment$$ViewBinder implements ViewBinder<UserListFragment> {
  public void bind(final Finder finder, final UserListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.easy_list, "field 'easyList'");
    target.easyList = finder.castView(view, R.id.easy_list, "field 'easyList'");
  }

  public void unbind(UserListFragment target) {
    target.easyList = null;
  }
}
