/*
 * Debounced click listener made by the UserFilterPopup binder. Each accepted click calls the
 * popup's onItemClick with the view that was tapped, just as the other binder listeners do.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFilterPopupBinderClickListener8 extends DebouncingOnClickListener {
    final UserFilterPopup$$ViewBinder binder;
    final UserFilterPopup popup;

    UserFilterPopupBinderClickListener8(UserFilterPopup$$ViewBinder binder, UserFilterPopup popup) {
        this.binder = binder;
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        this.popup.onItemClick(view);
    }
}
