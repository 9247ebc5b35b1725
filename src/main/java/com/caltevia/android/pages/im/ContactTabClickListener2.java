/*
 * Passes clicks on the collection fragment's tab views to its onTabClick(). ButterKnife's
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and the binder is
 * kept alongside the fragment.
 */
package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactTabClickListener2 extends DebouncingOnClickListener {
  final ContactCollectionFragment$$ViewBinder binder;
  final ContactCollectionFragment fragment;

  ContactTabClickListener2(ContactCollectionFragment$$ViewBinder binder, ContactCollectionFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onTabClick(view);
  }
}
