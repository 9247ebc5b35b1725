/* Stand-in for EaseUI's EaseUserUtils (EaseMob's chat UI kit, not served by any registry): a chat
 * user's profile from the provider set on EaseUI, and their avatar loaded into an ImageView. */
package com.easemob.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseUser;
import com.squareup.picasso.Picasso;

public class EaseUserUtils {

    /** The user's profile, or null when no provider is set or it does not know the user. */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        return provider == null ? null : provider.getUser(username);
    }

    /** Loads the user's avatar; a grey square stands while loading and when there is none. */
    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        EaseUser user = getUserInfo(username);
        if (user == null || TextUtils.isEmpty(user.getAvatar())) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Picasso.with(context).load(user.getAvatar()).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
