/*
 * Forwards each click that the debouncing base class accepts to the discovery fragment's
 * pressSearch. No view is passed, so the handler cannot tell which view triggered it.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserDiscoverySearchClickListener extends DebouncingOnClickListener {

    final UserDiscoveryFragment$$ViewBinder binder;

    final UserDiscoveryFragment fragment;

    UserDiscoverySearchClickListener(UserDiscoveryFragment$$ViewBinder binder, UserDiscoveryFragment target) {
        this.binder=binder;
        this.fragment=target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.pressSearch();
    }
}
