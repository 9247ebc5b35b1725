/*
 * Forwards every click that the debouncing base class accepts to the fragment's onItemClick. All
 * five numbered listeners call that same method, so any per-item handling depends on the view
 * passed.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCenterItemClickListener1 extends DebouncingOnClickListener {

    final UserCenterFragment$$ViewBinder binder;

    final UserCenterFragment fragment;

    UserCenterItemClickListener1(UserCenterFragment$$ViewBinder binder, UserCenterFragment fragment) {
        this.binder=binder;
        this.fragment=fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onItemClick(view);
    }
}
