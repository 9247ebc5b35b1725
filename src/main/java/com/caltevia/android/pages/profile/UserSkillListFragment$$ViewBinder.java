package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserSkillListFragment$$ViewBinder implements ViewBinder<UserSkillListFragment> {
  @Override public void bind(final Finder finder, final UserSkillListFragment target, Object source) {
    View view;
    // findRequiredView fails, naming field 'easyList', if the inflated layout lacks this view.
    view = finder.findRequiredView(source, 2131492989, "field 'easyList'");
    target.easyList = finder.castView(view, 2131492989, "field 'easyList'");
  }

  @Override public void unbind(UserSkillListFragment target) {
    target.easyList = null;
  }
}
