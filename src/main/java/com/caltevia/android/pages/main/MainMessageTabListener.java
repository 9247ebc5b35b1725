package com.caltevia.android.pages.main;

import com.caltevia.android.common.Callback;

/**
 * Switches MainActivity to the chat page (index 2) once the user is signed in.
 */
class MainMessageTabListener implements Callback {
    final MainActivity activity;

    MainMessageTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectTab(2);
    }
}
