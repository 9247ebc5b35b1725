/*
 * Fills the fragment's easyList field from the R.id.easy_list view in the given source, and clears
 * the field again on unbind.
 */
package com.caltevia.android.pages.requirement;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class RequirementListFragment$$ViewBinder implements ViewBinder<RequirementListFragment> {
  @Override
  public void bind(final Finder finder, final RequirementListFragment target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no such id, so a missing view
    // shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.easy_list, "field 'easyList'");
    target.easyList = finder.castView(view, R.id.easy_list, "field 'easyList'");
  }

  @Override
  public void unbind(RequirementListFragment target) {
    target.easyList = null;
  }
}
