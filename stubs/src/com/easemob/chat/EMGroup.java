/* Stand-in for the EaseMob chat SDK's EMGroup (not served by any registry): a chat group's name,
 * held by EMGroupManager under its id. */
package com.easemob.chat;

public class EMGroup {

    private final String groupName;

    EMGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
