/*
 * Builds the requirement pager's pages from the presenter's item list plus one leading page that
 * covers all types. getItem, getCount and getPageTitle all apply the same offset of one between
 * page position and list index. Each page fragment receives its DictItem under the bundle key
 * requirement.list.type and gets a new RequirementListPresenter.
 */
package com.caltevia.android.pages.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.caltevia.android.R;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.requirement.RequirementListFragment;
import com.caltevia.android.pages.requirement.RequirementListPresenter;

class RequirementPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	final RequirementMainFragment fragment;

    public RequirementPagerAdapter(RequirementMainFragment fragment, FragmentManager fm) {
        super(fm);
		this.fragment=fragment;
    }

	// creates the page fragment; page 0 lists all requirement types
	@Override
    public Fragment getItem(int position) {

        FragmentActivity activity=this.fragment.getActivity();

        // collect item
		Bundle bundle=new Bundle();
		// Example: with three loaded types, position 0 gets a new DictItem labelled with the
		// localized all string, and position 2 reads list index 1.
		DictItem item=position==0?new DictItem(0, this.fragment.getString(R.string.user_discovery_all),null,0):(DictItem)this.fragment.getPresenter().getItems().get(position-1);
		bundle.putSerializable("requirement.list.type",item);

		// create fragment
		RequirementListFragment fragment=(RequirementListFragment)Fragment.instantiate(activity, RequirementListFragment.class.getName(), bundle);
        // A new presenter is created on every call, so no two page fragments built here share one.
        fragment.setPresenter(new RequirementListPresenter());
        return fragment;
    }

    @Override
    public int getCount() {
        // The extra page is always counted, so an empty or not yet loaded list still yields a
        // count of 1.
        return this.fragment.getPresenter().getItems().size()+1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same position-minus-one mapping as getItem, so each tab label matches the
        // item its page was built with.
        return position==0?this.fragment.getString(R.string.user_discovery_all):((DictItem)this.fragment.getPresenter().getItems().get(position-1)).name;
    }
}
