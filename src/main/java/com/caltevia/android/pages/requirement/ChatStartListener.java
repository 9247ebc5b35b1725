/*
 * Starts a chat screen with the requirement's publisher once login completes, acting as a
 * LoginCallback. The user is read from the presenter's current item when onLoggedIn runs, not when
 * the listener is built. Only the user's id is passed to IMActivity, under the
 * conversation.page.user.id extra.
 */
package com.caltevia.android.pages.requirement;

import android.content.Intent;

import com.caltevia.android.model.User;
import com.caltevia.android.pages.im.IMActivity;
import com.caltevia.android.utils.LoginCallback;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ChatStartListener implements LoginCallback {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    final RequirementActivity activity;

    ChatStartListener(RequirementActivity requirementActivity) {
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2654893774779503528L, "com/caltevia/android/pages/requirement/RequirementActivity$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void onLoggedIn() {
        boolean[] zArr = $jacocoInit();
        // Item and user are looked up at callback time, so both need to be set by the time login
        // finishes.
        User user = this.activity.getPresenter().getItem().user;
        Intent intent = new Intent(this.activity, IMActivity.class);
        intent.putExtra("conversation.page.user.id", user.id);
        this.activity.startActivity(intent);
        zArr[1] = true;
    }
}
