/*
 * Focus listener for a user-detail form field that passes each focus gain or loss to
 * UserDetailFormActivity.onFocusChange, with the view typed as an EditText.
 */
package com.caltevia.android.pages.auth;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

class UserDetailFieldFocusListener implements View.OnFocusChangeListener {
  final UserDetailFormActivity$$ViewBinder viewBinder;

  final UserDetailFormActivity activity;

  final ButterKnife.Finder finder;

  UserDetailFieldFocusListener(final UserDetailFormActivity$$ViewBinder viewBinder, final UserDetailFormActivity activity, final ButterKnife.Finder finder) {
    this.viewBinder = viewBinder;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
     // castParam does the EditText cast, and a failed cast reports both method names and parameter
     // positions.
     this.activity.onFocusChange((EditText) finder.castParam(view, "onFocusChange", 0, "onFocusChange", 0), hasFocus);
  }
}
