/*
 * Click handler that only opens the profile activity's share dialog; the clicked view is ignored.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

class ProfileClickListener implements android.view.View.OnClickListener {
    final ProfileActivity profile;

    ProfileClickListener(ProfileActivity p_) {
        profile = p_;
    }

    @Override
    public void onClick(View view) {
        profile.showShareDialog();
    }
}
