/*
 * Privacy-choice callback that forwards the selected PrivacyLevel to
 * UserDetailFormActivity.validateRegion, letting the activity check and apply the user's
 * phone-publishing choice.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.pages.tool.privacy.PrivacyCallback;

class UserDetailPublishCallback implements PrivacyCallback {
  final UserDetailFormActivity activity;

  UserDetailPublishCallback(final UserDetailFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrivacySelected(PrivacyLevel pl) {
    activity.validateRegion(pl);
  }
}
