package com.caltevia.android.pages.profile;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
    final UserProfileFragment fragment;

    ActionClickListener2(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click starts the chat.
        fragment.startChat();
    }
}
