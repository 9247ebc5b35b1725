/*
 * Login callback for the detail page's contact flow. Once logged in, it opens the IM screen and
 * passes the presenter's skill description under the conversation.page.user.id extra.
 */
package com.caltevia.android.pages.skill;

import android.content.Intent;

import com.caltevia.android.pages.im.IMActivity;

// 登录完成后启动IM
class SkillDetailContactListener implements com.caltevia.android.utils.LoginCallback {

    final SkillDetailActivity activity;

    SkillDetailContactListener(SkillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoggedIn() {
        Intent intent = new Intent(activity, IMActivity.class);
        // The presenter's skill must already be loaded here, because getSkill() is read without a
        // null check.
        intent.putExtra("conversation.page.user.id", activity.getPresenter()
                                                                                       .getSkill()
                                                                                       .description);
        activity.startActivity(intent);
    }
}
