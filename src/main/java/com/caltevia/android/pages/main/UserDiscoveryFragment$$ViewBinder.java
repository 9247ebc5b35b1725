/*
 * Butter Knife binder for the discovery screen. It binds the toolbar, tab strip and pager fields
 * on the target by id, casting each view to its field type, and attaches debouncing click
 * listeners that call pressFilter and pressSearch. unbind sets the three fields to null so the
 * fragment stops holding its views.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.ButterKnife;

import com.caltevia.android.R;

public class UserDiscoveryFragment$$ViewBinder implements ButterKnife.ViewBinder<UserDiscoveryFragment> {
  @Override public void bind(ButterKnife.Finder finder, final UserDiscoveryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView throws if the view is not of the field's type, naming the field in its message.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.vTabs, "field 'tabListView'");
    target.tabListView = finder.castView(view, R.id.vTabs, "field 'tabListView'");
    view = finder.findRequiredView(source, R.id.vPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vPager, "field 'viewPager'");
    // This id and vButtonSearchAll must exist in the layout too, or binding fails before any
    // listener is set.
    view = finder.findRequiredView(source, R.id.vButtonFilter, "method 'pressFilter'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.pressFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.vButtonSearchAll, "method 'pressSearch'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.pressSearch();
      }
    });
  }

  @Override public void unbind(UserDiscoveryFragment target) {
    target.toolbar = null;
    target.tabListView = null;
    target.viewPager = null;
  }
}
