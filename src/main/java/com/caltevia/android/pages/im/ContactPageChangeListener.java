/*
 * Forwards page selection from the contact pager to the owning fragment. Only the selection
 * callback does anything, and it passes the new page index to onPageChanged, so the fragment's own
 * page logic stays in one place.
 */
package com.caltevia.android.pages.im;

import android.support.v4.view.ViewPager;

class ContactPageChangeListener implements ViewPager.OnPageChangeListener {
	final ContactCollectionFragment$$ViewBinder binder;
	final ContactCollectionFragment fragment;
	
	ContactPageChangeListener(ContactCollectionFragment$$ViewBinder binder, ContactCollectionFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	/**
	 * Called once the pager settles on a new page, whether it got there by a swipe or by code.
	 */
	@Override
	public void onPageSelected(int position) {
		fragment.onPageChanged(position);
	}
	
}
