/* Stand-in for the EaseMob chat SDK's EMCallBack (not served by any registry): the result callback
 * of login and send calls. The in-process chat calls it on the caller's thread. */
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
