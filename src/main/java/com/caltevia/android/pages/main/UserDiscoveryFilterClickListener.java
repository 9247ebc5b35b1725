/*
 * Forwards each debounced click on its view to the fragment's pressFilter. Unlike the other click
 * listeners here, the clicked view is not passed on.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDiscoveryFilterClickListener extends DebouncingOnClickListener {

    final UserDiscoveryFragment$$ViewBinder binder;

    final UserDiscoveryFragment fragment;

    UserDiscoveryFilterClickListener(UserDiscoveryFragment$$ViewBinder binder, UserDiscoveryFragment target) {
        this.binder=binder;
        this.fragment=target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.pressFilter();
    }
}
