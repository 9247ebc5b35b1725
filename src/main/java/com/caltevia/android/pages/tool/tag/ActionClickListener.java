/*
 * Relays a debounced tap on the toolbar action button to the activity's onActionButtonPressed(),
 * which asks the presenter to save the current tag selection.
 */
package com.caltevia.android.pages.tool.tag;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {
  final TagSelectorActivity$$ViewBinder binder;
  final TagSelectorActivity activity;

  ActionClickListener(final TagSelectorActivity$$ViewBinder binder, final TagSelectorActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(final View view) {
    activity.onActionButtonPressed();
  }
}
