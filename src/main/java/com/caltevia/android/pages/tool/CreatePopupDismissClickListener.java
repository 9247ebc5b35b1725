/*
 * Debounced click handler that also calls pressClose on its popup, so it closes the popup the same
 * way the close listener does.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePopupDismissClickListener extends DebouncingOnClickListener {

  final CreatePopup$$ViewBinder binder;
  final CreatePopup popup;

  CreatePopupDismissClickListener(CreatePopup$$ViewBinder binder, CreatePopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override public void doClick(View view) {
    popup.pressClose();
  }
}
