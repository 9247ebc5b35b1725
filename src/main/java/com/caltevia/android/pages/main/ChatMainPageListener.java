/*
 * Forwards page selection from a ViewPager to the chat fragment by passing the newly selected
 * index to onPageChnaged. Scroll progress and scroll-state callbacks do nothing, and the view
 * binder passed in is only held.
 */
package com.caltevia.android.pages.main;

import android.support.v4.view.ViewPager;

class ChatMainPageListener implements ViewPager.OnPageChangeListener {

    final ChatMainFragment$$ViewBinder binder;

    final ChatMainFragment fragment;

    ChatMainPageListener(ChatMainFragment$$ViewBinder binder, ChatMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.onPageChnaged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
