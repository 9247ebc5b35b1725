package com.caltevia.android.pages.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caltevia.android.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder implements ViewBinder<MainActivity> {
  @Override public void bind(final Finder finder, final MainActivity target, Object source) {
    target.bubbleView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_hint, "field 'bubbleView'"), R.id.toolbar_hint, "field 'bubbleView'");
    View view;
    view = finder.findRequiredView(source, R.id.main_contents, "field 'viewPager' and method 'onPageChange'");
    target.viewPager = finder.castView(view, R.id.main_contents, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(
      new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int arg0, float arg1, int arg2) {  }
        @Override public void onPageScrollStateChanged(int arg0) {  }
        @Override public void onPageSelected(int arg0) {
          target.onPageChange(arg0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_home, "method 'onNavClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNavClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_skill, "method 'onNavClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNavClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_message, "method 'onNavClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNavClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_avatar, "method 'onNavClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNavClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_profile, "method 'onNavClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNavClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fab, "method 'onNavClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onNavClick(p0);
        }
      });
    target.tabs = ButterKnife.Finder.arrayOf(
        finder.findRequiredView(source, R.id.tab_home, "field 'tabs'"),
        finder.findRequiredView(source, R.id.tab_skill, "field 'tabs'"),
        finder.findRequiredView(source, R.id.tab_message, "field 'tabs'"),
        finder.findRequiredView(source, R.id.tab_profile, "field 'tabs'"));
  }

  @Override public void unbind(MainActivity target) {
    target.bubbleView = null;
    target.viewPager = null;
    target.tabs = null;
  }
}
