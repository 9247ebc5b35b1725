/*
 * Keeps the requirement fragment's tab highlight in step with its pager by passing each newly
 * selected page index to highlightTab. Scroll offsets and scroll-state changes are ignored.
 */
package com.caltevia.android.pages.main;

import android.support.v4.view.ViewPager;

class RequirementPageListener implements ViewPager.OnPageChangeListener {


    final RequirementMainFragment fragment;

    RequirementPageListener(RequirementMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.highlightTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
