/*
 * Passes each accepted click to the fragment's onItemClick together with the clicked view. It
 * behaves the same as the other numbered item listeners, differing only in which view it is
 * attached to.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterItemClickListener2 extends DebouncingOnClickListener {

    final UserCenterFragment$$ViewBinder binder;

    final UserCenterFragment fragment;

    UserCenterItemClickListener2(UserCenterFragment$$ViewBinder binder, UserCenterFragment fragment) {
        this.binder=binder;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onItemClick(view);
    }
}
