/*
 * Debounced click handler for ContactCollectionFragment that passes the clicked view itself to
 * onTabClick. The fragment works out the response from that view, not from the listener.
 */
package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactTabClickListener extends DebouncingOnClickListener {
    final ContactCollectionFragment$$ViewBinder binder;
    final ContactCollectionFragment fragment;

    ContactTabClickListener(ContactCollectionFragment$$ViewBinder binder, ContactCollectionFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onTabClick(view);
    }
}
