/*
 * Finishes a successful password login. It closes the picker's progress dialog, sets the chat
 * user's nickname to the logged-in user's name, loads all conversations through EMChatManager and
 * shows a short toast.
 */
package com.caltevia.android.pages.tool;

import android.widget.Toast;

import com.easemob.chat.EMChatManager;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Runs after a successful password login and reaches the picker through
 * owner.loginCallback.submitter.picker.
 */
class LoginSuccessRunnable implements Runnable {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final PasswordLoginResultCallback owner;

    LoginSuccessRunnable(PasswordLoginResultCallback ownerPasswordLoginResultCallback) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerPasswordLoginResultCallback;
        zArr[0] = true;
    }

    @Override
    public void run() {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner.loginCallback.submitter.picker.progressDialog.dismiss();
        // Reads user2.name from the login callback, so that user must be set before this runs.
        EMChatManager.getInstance().updateCurrentUserNick(this.owner.loginCallback.user2.name);
        EMChatManager.getInstance().loadAllConversations();
        // A duration of 0 is Toast.LENGTH_SHORT; the text is a fixed literal rather than a string
        // resource.
        Toast.makeText(this.owner.loginCallback.submitter.picker.context, "登录成功", 0).show();
        zArr[1] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            reference = Offline.getProbes(8847726253885007020L, "com/caltevia/android/pages/tool/InputPasswordPicker$3$1$1$1", 2);
            probes = reference;
        }
        return reference;
    }
}
