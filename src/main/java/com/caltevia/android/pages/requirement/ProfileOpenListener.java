/*
 * Opens ProfileActivity for one user when execute is called, passing the id and name as the
 * user.profile.id and user.profile.name extras. Both values are fixed at construction, so every
 * run opens the same profile.
 */
package com.caltevia.android.pages.requirement;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.pages.profile.ProfileActivity;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ProfileOpenListener implements Callback {
    // Coverage probes of the instrumentation agent.
    private static transient boolean[] $jacocoData;
    final RequirementActivity activity;
    /**
     * Id and display name captured when the listener is built and put into the intent as they are,
     * null included.
     */
    final String userId;
    final String userName;

    ProfileOpenListener(RequirementActivity requirementActivity, String userId, String userName) {
        boolean[] zArr = $jacocoInit();
        this.activity = requirementActivity;
        this.userId = userId;
        this.userName = userName;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7471952906469445188L, "com/caltevia/android/pages/requirement/RequirementActivity$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void execute() {
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent(this.activity, ProfileActivity.class);
        intent.putExtra("user.profile.id", this.userId);
        intent.putExtra("user.profile.name", this.userName);
        this.activity.startActivity(intent);
        zArr[1] = true;
    }
}
