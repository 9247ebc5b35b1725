/*
 * Debounced click listener that hands the clicked row View unchanged to the profile activity's
 * onRowClick, so one handler serves every row bound this way.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RowClickListener8 extends DebouncingOnClickListener {
  final MyProfileActivity$$ViewBinder binder;
  final MyProfileActivity activity;

  RowClickListener8(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onRowClick(view);
  }
}
