/*
 * Click handler that asks the profile activity's model to save the profile; the clicked view
 * itself is ignored.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

class ActionClickListener implements android.view.View.OnClickListener {
    final ProfileActivity profile;

    ActionClickListener(ProfileActivity p_) {
        profile = p_;
    }

    @Override
    public void onClick(View v) {
        profile.getProfileModel().saveProfile();
    }
}
