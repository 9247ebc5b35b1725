/* Stand-in for the EaseMob chat SDK's EMGroupManager (not served by any registry): the chat groups
 * known in this process, kept in memory by id. The app creates and joins no groups, so the table
 * stays empty and every lookup gives null (conversations are then one-to-one chats). */
package com.easemob.chat;

import java.util.Hashtable;
import java.util.Map;

public class EMGroupManager {

    private static final EMGroupManager instance = new EMGroupManager();

    private final Map<String, EMGroup> groups = new Hashtable<String, EMGroup>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    /** The group with that id, or null when there is none. */
    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }
}
