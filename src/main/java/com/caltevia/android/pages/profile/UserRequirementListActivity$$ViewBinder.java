/*
 * Binds UserRequirementListActivity's toolbar field to a required view. Clicks on a second
 * required view go through a RequirementBackClickListener built with this binder and the activity.
 * unbind clears only the toolbar field and leaves that click listener on its view.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserRequirementListActivity$$ViewBinder implements ViewBinder<UserRequirementListActivity> {
  public void bind(final Finder finder, final UserRequirementListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonPressed'");
    view.setOnClickListener(new RequirementBackClickListener(this, target));
  }

  public void unbind(UserRequirementListActivity target) {
    target.toolbar = null;
  }
}
