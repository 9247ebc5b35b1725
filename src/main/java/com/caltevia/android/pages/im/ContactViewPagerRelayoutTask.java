/*
 * Wraps a layout request on the collection fragment's view pager in a Runnable, so it can run at a
 * later point instead of inline.
 */
package com.caltevia.android.pages.im;

class ContactViewPagerRelayoutTask implements Runnable {
  final ContactCollectionFragment fragment;

  ContactViewPagerRelayoutTask(ContactCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.viewPager.requestLayout();
  }
}
