package com.caltevia.android.pages.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.astuetz.PagerSlidingTabStrip;
import com.caltevia.android.R;

// Generated code from Butter Knife. Do not modify!
public class RequirementMainFragment$$ViewBinder implements ViewBinder<RequirementMainFragment> {
  @Override public void bind(final Finder finder, final RequirementMainFragment target, Object source) {
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tabListView = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source, R.id.tabTitles, "field 'tabListView'"), R.id.tabTitles, "field 'tabListView'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'viewPager'"), R.id.pager, "field 'viewPager'");
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_navigation_action, "method 'onActionButtonPressed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onActionButtonPressed();
        }
      });
  }

  @Override public void unbind(RequirementMainFragment target) {
    target.toolbar = null;
    target.tabListView = null;
    target.viewPager = null;
  }
}
