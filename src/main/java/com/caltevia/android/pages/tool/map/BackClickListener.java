/*
 * Forwards a debounced click on the bound back view to the map activity's onBackButtonPressed
 * handler.
 */
package com.caltevia.android.pages.tool.map;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

  final MapViewActivity$$ViewBinder binder;
  final MapViewActivity activity;

  BackClickListener(MapViewActivity$$ViewBinder binder, MapViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class calls this only for a click it lets through, so rapid repeat taps
   * do not each run the handler.
   */
  @Override
  public void doClick(View v) {
    activity.onBackButtonPressed();
  }
}
