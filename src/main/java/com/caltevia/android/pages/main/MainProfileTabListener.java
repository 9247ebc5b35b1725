package com.caltevia.android.pages.main;

import com.caltevia.android.common.Callback;

/**
 * Switches MainActivity to the user centre page (index 3) once the user is signed in.
 */
class MainProfileTabListener implements Callback {
    final MainActivity activity;

    MainProfileTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.selectTab(3);
    }
}
