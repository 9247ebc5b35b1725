/* Stand-in for the EaseMob chat SDK's EMChat (not served by any registry): whether a chat user is
 * logged in (in EMChatManager) and the debug switch, which makes EMChatManager log its sends. */
package com.easemob.chat;

public class EMChat {

    private static final EMChat instance = new EMChat();

    boolean debugMode;

    public static EMChat getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return EMChatManager.getInstance().currentUser != null;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
