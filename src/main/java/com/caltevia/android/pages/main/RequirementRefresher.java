/*
 * Runnable that highlights the tab for the requirement pager's current page, reading that position
 * only at the moment it runs.
 */
package com.caltevia.android.pages.main;

class RequirementRefresher implements Runnable {

    final RequirementMainFragment fragment;

    RequirementRefresher(RequirementMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.highlightTab(fragment.viewPager.getCurrentItem());
    }
}
