/*
 * A Callback that, once executed, starts SkillFormActivity from the held MainActivity with an
 * explicit intent carrying no extras.
 */
package com.caltevia.android.pages.main;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.pages.skill.SkillFormActivity;

class SkillFormOpener implements Callback {
    final MainActivity activity;

    SkillFormOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(activity, SkillFormActivity.class);
        activity.startActivity(intent);
    }
}
