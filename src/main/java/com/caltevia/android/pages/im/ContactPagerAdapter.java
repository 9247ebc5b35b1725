/*
 * Supplies three contact list pages to a ViewPager. Each page is a new ContactListFragment with
 * its own new presenter and a link back to the collection fragment.
 */
package com.caltevia.android.pages.im;

import android.os.Bundle;

class ContactPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
  final ContactCollectionFragment fragment;

  public ContactPagerAdapter(ContactCollectionFragment fragment, android.support.v4.app.FragmentManager fragmentManager) {
    super(fragmentManager);
    this.fragment = fragment;
  }

  @Override
  public android.support.v4.app.Fragment getItem(int position) {
    int contactType;
    // Position 1 gives type 1 and position 2 gives type 2, while position 0 or any other gives
    // type 0. The type is passed in args under "contact.type".
    switch (position) {
      case 1:
        contactType = 1;
        break;
      case 2:
        contactType = 2;
        break;
      default:
        contactType = 0;
        break;
    }
    Bundle args = new Bundle();
    args.putInt("contact.type", contactType);
    ContactListFragment listFragment = (ContactListFragment)
        android.support.v4.app.Fragment.instantiate(fragment.getActivity(), ContactListFragment.class.getName(), args);
    listFragment.setPresenter(new ContactListPresenter());
    listFragment.setCollectionFragment(fragment);
    return listFragment;
  }

  @Override
  public int getCount() {
    return 3;
  }
}
