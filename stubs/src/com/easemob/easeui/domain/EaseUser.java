/* Stand-in for EaseUI's EaseUser (EaseMob's chat UI kit, not served by any registry): a chat user's
 * nickname and avatar address, as the app's profile provider hands them to EaseUI. */
package com.easemob.easeui.domain;

public class EaseUser {

    private String nick;
    private String avatar;

    /** The name is not kept: nothing reads it back. */
    public EaseUser(String username) {
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /** Address of the avatar image, or null. */
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
