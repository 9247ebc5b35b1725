/*
 * Keeps the discovery tabs in step with the pager. Each page selection, whether by swipe or by
 * code, calls the fragment's selectTab with the new position. Scroll progress and scroll state
 * changes are ignored.
 */
package com.caltevia.android.pages.main;

import android.support.v4.view.ViewPager;

class UserDiscoveryPageChangeListener implements ViewPager.OnPageChangeListener{

	final UserDiscoveryFragment fragment;

	UserDiscoveryPageChangeListener(UserDiscoveryFragment fragment) {
		this.fragment=fragment;
	}

	@Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
};
