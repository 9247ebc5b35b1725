/*
 * Callback whose execute opens SearchAllActivity from the discovery fragment's host activity,
 * using an explicit intent with no extras. It needs the fragment to be attached when it runs.
 */
package com.caltevia.android.pages.main;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.pages.search.SearchAllActivity;

class UserDiscoverySearchAllListener implements Callback{

    final UserDiscoveryFragment fragment;

    UserDiscoverySearchAllListener(UserDiscoveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void execute() {
        Intent intent=new Intent(this.fragment.getActivity(), SearchAllActivity.class);
        this.fragment.startActivity(intent);
    }
}
