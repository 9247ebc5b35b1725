/*
 * Runnable that looks up an EditText by id on the user-detail activity when run and selects all
 * its text.
 */
package com.caltevia.android.pages.auth;

import android.widget.EditText;

class UserDetailSelectAllRunnable implements Runnable {
  final UserDetailFormActivity activity;

  final int viewId;

  UserDetailSelectAllRunnable(final UserDetailFormActivity activity, final int viewId) {
    this.activity = activity;
    this.viewId = viewId;
  }

  @Override
  public void run() {
    // The id must name an EditText in the activity's layout, or the cast fails.
    EditText et = (EditText) activity.findViewById(viewId);
    et.selectAll();
  }
}
