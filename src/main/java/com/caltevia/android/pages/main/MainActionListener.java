package com.caltevia.android.pages.main;

import com.caltevia.android.pages.tool.TagSelectionListener;

/**
 * Answers of the create popup: confirm (its skill button) opens the skill form and cancel (its
 * requirement button) the requirement form, each behind the login check.
 */
class MainActionListener implements TagSelectionListener {
    final MainActivity activity;

    MainActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openSkillFormWithLogin();
    }

    @Override
    public void onCancel() {
        activity.checkLoginState();
    }
}
