/*
 * Completes a follow request for IMActivity. Either outcome dismisses the activity's progress
 * dialog, and success also hides the follow hint and broadcasts the user id.
 */
package com.caltevia.android.pages.im;

import android.content.Intent;
import android.view.View;

import com.caltevia.android.api.FollowUserAPI;

class FollowRequestCallback extends FollowUserAPI {

    final IMActivity activity;

    FollowRequestCallback(final IMActivity activity, String userId, boolean follow) {
        super(userId, follow);
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        activity.progressDialog.dismiss();
    }

    @Override
    public void onSuccess() {
        activity.progressDialog.dismiss();
        activity.layoutFollowHint.setVisibility(View.GONE);
        // The user id comes from activity.userId, not from the constructor's userId, so receivers
        // must match this exact action string and extra key.
        final Intent intent = new Intent("conversation.action.follow");
        intent.putExtra("conversation.page.user.id", activity.userId);
        activity.sendBroadcast(intent);
    }
}
