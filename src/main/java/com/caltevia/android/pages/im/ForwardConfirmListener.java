package com.caltevia.android.pages.im;

import com.caltevia.android.R;
import com.easemob.chat.EMConversation;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.tool.TwoButtonPicker;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.LoginCallback;

/**
 * Runs once login is confirmed and asks the user to confirm forwarding a message to the chosen
 * conversation. It looks up the target's cached profile and shows a two-button picker with that
 * user's name. ForwardItemClickListener then completes the forward.
 */
class ForwardConfirmListener implements LoginCallback {
    
    final ForwardActivity activity;
    final EMConversation conversation;
    
    ForwardConfirmListener(final ForwardActivity activity, final EMConversation conversation) {
        this.activity = activity;
        this.conversation = conversation;
    }
    
    @Override
    public void onLoggedIn() {
        // The conversation's user name is the key into the basic user info cache, and the name
        // shown comes from the returned user.
        final User user = BasicUserInfoCache.getInstance().getUser(
                this.conversation.getUserName());
        new TwoButtonPicker(
                this.activity,
                this.activity.getString(R.string.s_forward_confirm),
                user.name,
                new ForwardItemClickListener(this)).show();
    }
}
