/*
 * Experience-picker callback that boxes the chosen int and passes it to
 * UserDetailFormActivity.validateAge for checking and storing.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.pages.tool.exp.OnExperienceSelectedListener;

class UserDetailValueCallback implements OnExperienceSelectedListener {
  final UserDetailFormActivity activity;

  UserDetailValueCallback(final UserDetailFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(int value) {
    activity.validateAge(Integer.valueOf(value));
   }
}
