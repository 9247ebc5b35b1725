/*
 * Handles the back button on the forward screen. Butter Knife's debouncing base class drops rapid
 * repeat clicks, and each accepted click is passed to the activity's onBackButtonPressed.
 */
package com.caltevia.android.pages.im;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardBackClickListener extends DebouncingOnClickListener {
  final ForwardActivity$$ViewBinder binder;
  final ForwardActivity activity;

  ForwardBackClickListener(
    ForwardActivity$$ViewBinder binder,
    ForwardActivity activity
  ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackButtonPressed();
  }
}
