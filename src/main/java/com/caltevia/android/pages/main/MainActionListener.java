package com.caltevia.android.pages.main;

import com.caltevia.android.pages.tool.TagSelectionListener;

/**
 * Confirm leads to the app update check and cancel to the login state check, so each answer
 * triggers exactly one of them.
 */
class MainActionListener implements TagSelectionListener {
    final MainActivity activity;

    MainActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.checkAppUpdate();
    }

    @Override
    public void onCancel() {
        activity.checkLoginState();
    }
}
