/*
 * Debounced click handler that forwards a tap to pressSkill on the popup it was built with and
 * ignores which view was clicked.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatePopupSkillClickListener extends DebouncingOnClickListener {

  final CreatePopup$$ViewBinder binder;
  final CreatePopup popup;

  CreatePopupSkillClickListener(CreatePopup$$ViewBinder binder, CreatePopup popup) {
    this.binder = binder;
    this.popup = popup;
  }

  @Override public void doClick(View view) {
    popup.pressSkill();
  }
}
