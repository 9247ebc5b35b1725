/*
 * Calls the fragment's selectTab with the pager's current page, so the tab selection matches
 * whatever page is showing when this runs.
 */
package com.caltevia.android.pages.main;

class UserDiscoveryInitialPageRunnable implements Runnable {

	final UserDiscoveryFragment fragment;

	UserDiscoveryInitialPageRunnable(UserDiscoveryFragment fragment) {
		this.fragment=fragment;
	}

    @Override
    public void run() {
        this.fragment.selectTab(this.fragment.viewPager.getCurrentItem());
    }
}
