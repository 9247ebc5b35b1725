package com.caltevia.android.pages.main;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.pages.requirement.RequirementFormActivity;

/**
 * Callback that starts RequirementFormActivity to post a new requirement, run once the user is
 * signed in.
 */
class MainOpenRequirementListener implements Callback {
    final MainActivity activity;

    MainOpenRequirementListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, RequirementFormActivity.class);
        activity.startActivity(intent);
    }
}
