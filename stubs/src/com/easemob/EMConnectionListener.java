/* Stand-in for the EaseMob chat SDK's EMConnectionListener (not served by any registry): told when
 * the chat connection comes up (on login) or goes down, with an error code. */
package com.easemob;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
