/* Stand-in for EaseUI's EaseUser (EaseMob's chat UI kit, not served by any registry): a chat user's
 * name, nickname and avatar address, as the app's profile provider hands them to EaseUI. */
package com.easemob.easeui.domain;

public class EaseUser {

    private final String username;
    private String nick;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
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
