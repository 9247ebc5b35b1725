/*
 * Turns the filter popup's chosen values into a user search. The gender is normalized first, then
 * all six values are passed to UserSearchActivity.createIntent, and the resulting activity is
 * started from the discovery fragment.
 */
package com.caltevia.android.pages.main;

import android.content.Intent;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.profile.UserSearchActivity;
import com.caltevia.android.pages.tool.FilterChangeListener;

class UserDiscoveryFilterSelectListener implements FilterChangeListener{

    final UserDiscoveryFilterListener outer;

    UserDiscoveryFilterSelectListener(UserDiscoveryFilterListener outer) {
        this.outer=outer;
    }

    @Override
    public void onResult(Gender gender, Integer age, DictItem education, DictItem region, DictItem year, MaritalStatus maritalStatus) {
        // an unknown gender means no gender filter
        gender=gender!=null && gender!=Gender.UNKNOWN ? gender : null;
        // The argument order differs from onResult: maritalStatus moves to second position, ahead
        // of age, education, region and year.
        Intent i=UserSearchActivity.createIntent(this.outer.fragment.getActivity(), gender, maritalStatus, age, education, region, year);
        this.outer.fragment.startActivity(i);
    }

}
