/*
 * Connects UserProfileFragment's refreshLayout and listView fields to required views found in the
 * given source, casting each to its field's type. unbind sets both fields back to null so the
 * fragment no longer holds those views after the view is gone.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserProfileFragment$$ViewBinder implements ViewBinder<UserProfileFragment> {
  public void bind(final Finder finder, final UserProfileFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.__easyui_box_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.__easyui_box_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  public void unbind(UserProfileFragment target) {
    target.refreshLayout = null;
    target.listView = null;
  }
}
