/*
 * Supplies the four main-screen tabs to a ViewPager in a fixed order: user discovery,
 * requirements, chat and user center. Each page fragment is created by class name with
 * Fragment.instantiate, using the context held by the adapter. As a FragmentPagerAdapter, it calls
 * getItem only when the FragmentManager holds no fragment for that position yet.
 */
package com.caltevia.android.pages.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

/**
 * Four fixed pages. getCount and the switch in getItem must agree, because any other position yields a
 * null fragment.
 */
public class MainViewPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Read only in getItem, so it must be set before the pager first asks for a page.
     */
    private Context context = null;

    public MainViewPagerAdapter(android.support.v4.app.FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Affects only pages created after the call, because pages that already exist are reused
     * rather than instantiated again.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    // creates the page fragment for the given tab position
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = Fragment.instantiate(context, UserDiscoveryFragment.class.getName());
                break;
            case 1:
                fragment = Fragment.instantiate(context, RequirementMainFragment.class.getName());
                break;
            case 2:
                fragment = Fragment.instantiate(context, ChatMainFragment.class.getName());
                break;
            case 3:
                fragment = Fragment.instantiate(context, UserCenterFragment.class.getName());
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }


}
