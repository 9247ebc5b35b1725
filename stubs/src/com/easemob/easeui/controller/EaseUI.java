/* Stand-in for EaseUI's EaseUI controller (EaseMob's chat UI kit, not served by any registry): holds
 * the app context, the user profile provider that EaseUI reads names and avatars from, and the
 * notifier for new messages. */
package com.easemob.easeui.controller;

import android.content.Context;

import com.easemob.easeui.domain.EaseUser;
import com.easemob.easeui.model.EaseNotifier;

public class EaseUI {

    /** Gives EaseUI the profile of a chat user, or null when it is not known. */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI instance = new EaseUI();

    private EaseUserProfileProvider userProfileProvider;
    private EaseNotifier notifier;

    public static EaseUI getInstance() {
        return instance;
    }

    /** Sets EaseUI up on the application of the given context; each call starts a fresh notifier. */
    public synchronized boolean init(Context context) {
        notifier = new EaseNotifier(context.getApplicationContext());
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        this.userProfileProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
