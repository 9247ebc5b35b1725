/* Stand-in for the EaseMob chat SDK's EMChatRoom (not served by any registry): a chat room's name,
 * held by EMChatManager under its id. */
package com.easemob.chat;

public class EMChatRoom {

    private final String name;

    EMChatRoom(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
