/*
 * Relays each click that the debouncing base class lets through to the fragment's
 * onToggleButtonPress, passing along the clicked view.
 */
package com.caltevia.android.pages.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatToggleClickListener extends DebouncingOnClickListener {

    final ChatMainFragment$$ViewBinder binder;

    final ChatMainFragment fragment;

    /**
     * Stores the view binder and the fragment whose toggle handler every accepted click invokes.
     */
    ChatToggleClickListener(ChatMainFragment$$ViewBinder binder, ChatMainFragment target) {
        this.binder=binder;
        this.fragment=target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onToggleButtonPress(view);
    }
}
