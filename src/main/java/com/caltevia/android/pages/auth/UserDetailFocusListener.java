/*
 * Another focus binding on the user-detail form that forwards focus changes, with the view cast to
 * EditText by ButterKnife's finder, to the activity's onFocusChange.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class UserDetailFocusListener implements View.OnFocusChangeListener {
  final UserDetailFormActivity$$ViewBinder viewBinder;

  final UserDetailFormActivity activity;

  final ButterKnife.Finder finder;

  UserDetailFocusListener(final UserDetailFormActivity$$ViewBinder viewBinder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
     this.activity.onFocusChange((EditText) finder.castParam(view, "onFocusChange", 0, "onFocusChange", 0), hasFocus);
  }
}
