/*
 * Connects a ChatMainFragment to a source view. bind looks up the required toolbar and view_pager
 * views and stores them in the fragment's fields. It forwards each pager page selection, with the
 * new position, to onPageChnaged. Clicks on btn_conversation and btn_contact both go to
 * onToggleButtonPress with the clicked view. unbind nulls the two fields and leaves the listeners
 * attached.
 */
package com.caltevia.android.pages.main;

import com.caltevia.android.R;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChatMainFragment$$ViewBinder implements ViewBinder<ChatMainFragment> {
  @Override public void bind(final Finder finder, final ChatMainFragment target, Object source) {
    View view;
    // castView converts the found view to the type of the target field, here the fragment's
    // Toolbar.
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageChnaged'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(
      new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          // Only onPageSelected is forwarded; the two scroll callbacks do nothing.
          target.onPageChnaged(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });
    view = finder.findRequiredView(source, R.id.btn_conversation, "method 'onToggleButtonPress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onToggleButtonPress(v);
        }
      });
    // This button shares the handler with btn_conversation, and onToggleButtonPress tells the two
    // apart by view id.
    view = finder.findRequiredView(source, R.id.btn_contact, "method 'onToggleButtonPress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onToggleButtonPress(v);
        }
      });
  }

  @Override public void unbind(ChatMainFragment target) {
    target.toolbar = null;
    target.viewPager = null;
  }
}
