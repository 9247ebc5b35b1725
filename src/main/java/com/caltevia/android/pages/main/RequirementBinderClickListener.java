/*
 * Click listener that calls the requirement fragment's onActionButtonPressed. Because it extends
 * DebouncingOnClickListener, rapid repeat clicks are ignored and only doClick runs the action.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequirementBinderClickListener extends DebouncingOnClickListener {

    final RequirementMainFragment$$ViewBinder binder;

    final RequirementMainFragment fragment;

    RequirementBinderClickListener(RequirementMainFragment$$ViewBinder binder, RequirementMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onActionButtonPressed();
    }
}
