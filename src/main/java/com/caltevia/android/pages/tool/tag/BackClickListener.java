/*
 * Relays a debounced tap on the back button to the activity's onBackButtonPressed(), which runs
 * the activity's normal back handling through onBackPressed().
 */
package com.caltevia.android.pages.tool.tag;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final TagSelectorActivity$$ViewBinder binder;
  final TagSelectorActivity activity;

  BackClickListener(final TagSelectorActivity$$ViewBinder binder, final TagSelectorActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(final View view) {
    activity.onBackButtonPressed();
  }
}
