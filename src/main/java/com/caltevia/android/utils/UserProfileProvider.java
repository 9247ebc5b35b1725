/*
 * Answers the chat UI's profile lookups by passing each user id to the shared BasicUserInfoCache.
 */
package com.caltevia.android.utils;

import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseUser;

final class UserProfileProvider implements EaseUI.EaseUserProfileProvider {
    @Override
    public EaseUser getUser(String userId) {
        return BasicUserInfoCache.getInstance().getEaseUser(userId);
    }
}
