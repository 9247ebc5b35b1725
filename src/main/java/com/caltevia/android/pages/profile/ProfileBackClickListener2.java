/*
 * Debounced click handler built by the ProfileActivity view binder; each click that
 * DebouncingOnClickListener lets through calls activity.onRemarksPressed.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileBackClickListener2 extends DebouncingOnClickListener {
    final ProfileActivity$$ViewBinder binder;
    final ProfileActivity activity;

    ProfileBackClickListener2(ProfileActivity$$ViewBinder binder, ProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRemarksPressed();
    }
}
