/* Stand-in for the EaseMob chat SDK's EMEventListener (not served by any registry): receives the
 * chat events it was registered for with EMChatManager.registerEventListener. */
package com.easemob;

public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
