/*
 * Nulls the fragment's filter popup reference when the popup closes, so the next filter request
 * builds a fresh popup.
 */
package com.caltevia.android.pages.main;

import android.widget.PopupWindow;

class UserDiscoveryFilterDismissListener implements PopupWindow.OnDismissListener {

    final UserDiscoveryFilterListener outer;

    UserDiscoveryFilterDismissListener(UserDiscoveryFilterListener outer) {
        this.outer=outer;
    }

    @Override
    public void onDismiss() {
        this.outer.fragment.filterPopup=null;
    }
}
