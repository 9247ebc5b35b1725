/*
 * Attaches the skill list fragment's easyList field to the easy_list view on bind and sets it back
 * to null on unbind.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserSkillListFragment$$ViewBinder implements ViewBinder<UserSkillListFragment> {
  @Override public void bind(final Finder finder, final UserSkillListFragment target, Object source) {
    View view;
    // findRequiredView fails with an error naming easyList if the source has no easy_list view.
    view = finder.findRequiredView(source, R.id.easy_list, "field 'easyList'");
    target.easyList = finder.castView(view, R.id.easy_list, "field 'easyList'");
  }

  @Override public void unbind(UserSkillListFragment target) {
    target.easyList = null;
  }
}
