/*
 * Debounced click handler that forwards a tap to pressClose on the popup it was built with and
 * ignores which view was clicked. DebouncingOnClickListener calls doClick only for clicks that
 * pass its debounce.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePopupCloseClickListener extends DebouncingOnClickListener {

  final CreatePopup$$ViewBinder binder;
  final CreatePopup popup;

  CreatePopupCloseClickListener(CreatePopup$$ViewBinder binder, CreatePopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override public void doClick(View view) {
    popup.pressClose();
  }
}
