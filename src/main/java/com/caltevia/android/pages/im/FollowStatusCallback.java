/*
 * Fetches the relation with userId and shows IMActivity's follow hint only when the followed flag
 * is 0. The work happens in parseResponse, after the base parser has run. onError and onSuccess do
 * nothing, so a failed request leaves the hint as it was.
 */
package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import android.view.View;

import com.caltevia.android.api.GetRelationAPI;

import org.json.JSONObject;

class FollowStatusCallback extends GetRelationAPI {
    final IMActivity activity;

    FollowStatusCallback(IMActivity activity, String userId) {
        super(userId);
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable error) {
    }

    @Override
    protected void parseResponse(int respCode, JSONObject respData) {
        super.parseResponse(respCode, respData);
        // optInt returns 0 for a missing key, so an absent flag counts the same as 0.
        int follower = respData.optJSONObject("data").optInt("follower");
        int followed = respData.optJSONObject("data").optInt("followed");
        if (followed != 0) {
            // already followed, do nothing
        } else {
            // not followed, show user hint
            activity.layoutFollowHint.setVisibility(View.VISIBLE);
            // follower picks the hint text: 0 gives s_not_follow_hint, and any other value gives
            // s_followed_hint.
            if (follower == 0) {
                activity.text_view_follow_hint.setText(R.string.s_not_follow_hint);
            } else {
                activity.text_view_follow_hint.setText(R.string.s_followed_hint);
            }
        }
    }

    @Override
    public void onSuccess() {
    }
}
