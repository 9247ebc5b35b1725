/*
 * Wires a ContactCollectionFragment to its inflated views. bind looks up the tab container and the
 * pager and stores them in the fragment's fields. It also forwards page selection to onPageChanged
 * and routes clicks on the three tab buttons to onTabClick, while unbind clears only the two
 * fields.
 */
package com.caltevia.android.pages.im;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.caltevia.android.R;

public class ContactCollectionFragment$$ViewBinder implements ViewBinder<ContactCollectionFragment> {
  @Override public void bind(final Finder finder, final ContactCollectionFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the fragment's
    // layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabBox'");
    target.tabBox = finder.castView(view, R.id.tabs, "field 'tabBox'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageChanged'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrollStateChanged(int p0) {
        
      }

      @Override public void onPageScrolled(int p0, float p1, int p2) {
        
      }

      @Override public void onPageSelected(int p0) {
        target.onPageChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_friend, "method 'onTabClick'");
    // DebouncingOnClickListener drops clicks that follow one another too quickly and then calls
    // doClick. All three buttons share onTabClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_attention, "method 'onTabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_fan, "method 'onTabClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabClick(p0);
        }
      });
  }

  /**
   * Listeners set in bind stay attached to the views; only the field references are cleared.
   */
  @Override public void unbind(ContactCollectionFragment target) {
    target.tabBox = null;
    target.viewPager = null;
  }
}
