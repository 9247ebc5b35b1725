package com.caltevia.android.pages.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.profile.UserListFragment;
import com.caltevia.android.pages.profile.UserListPresenter;

/**
 * Pages are one fixed "all" page followed by one user list per industry class of the presenter,
 * so page n shows item n-1.
 */
class UserDiscoveryAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final UserDiscoveryFragment fragment;

    UserDiscoveryAdapter(UserDiscoveryFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 gets an item with id 0, which the user list sends as no industry class.
        DictItem item = position == 0 ? new DictItem(0, fragment.getString(R.string.user_discovery_all), null, 0)
                : (DictItem) fragment.createPresenter().getItems().get(position - 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user.list.filter.type", item);
        UserListFragment list = (UserListFragment) Fragment.instantiate(fragment.getActivity(), UserListFragment.class.getName(), bundle);
        // The arguments are set above, before the presenter is linked and reads the filters.
        list.setPresenter(new UserListPresenter());
        return list;
    }

    @Override
    public int getCount() {
        return fragment.createPresenter().getItems().size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? fragment.getString(R.string.user_discovery_all)
                : ((DictItem) fragment.createPresenter().getItems().get(position - 1)).name;
    }
}
