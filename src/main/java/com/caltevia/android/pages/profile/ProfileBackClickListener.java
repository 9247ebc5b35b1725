/*
 * Debounced click listener that calls the profile activity's onBackButtonPressed for whichever
 * view it is bound to, without looking at the clicked View.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileBackClickListener extends DebouncingOnClickListener {
  final MyProfileActivity$$ViewBinder binder;
  final MyProfileActivity activity;

  ProfileBackClickListener(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onBackButtonPressed();
  }
}
