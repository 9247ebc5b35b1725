/*
 * Connects an IntroActivity to its inflated layout. bind looks up the required introViewPager
 * view, stores it in the activity's viewPager field and installs a page listener that only reacts
 * to page selection. unbind clears the field.
 */
package com.caltevia.android.pages.intro;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.caltevia.android.R;

public class IntroActivity$$ViewBinder implements ViewBinder<IntroActivity> {
  @Override public void bind(final Finder finder, final IntroActivity target, Object source) {
    View view;
    // The quoted description names the field and method for the error raised when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.introViewPager, "field 'viewPager' and method 'onViewPagerChange'");
    target.viewPager = finder.castView(view, R.id.introViewPager, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(
      new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          // Scroll callbacks are ignored, so onViewPagerChange runs once per settled page
          // selection.
          target.onViewPagerChange();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });
  }

  @Override public void unbind(IntroActivity target) {
    target.viewPager = null;
  }
}
