package com.caltevia.android.pages.tool;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Runs after a failed login; the loading dialog stays open while a retry is in progress.
 */
class LoginRetryRunnable implements Runnable {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final PasswordLoginResultCallback owner;

    LoginRetryRunnable(PasswordLoginResultCallback ownerPasswordLoginResultCallback) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerPasswordLoginResultCallback;
        zArr[0] = true;
    }

    @Override
    public void run() {
        boolean[] zArr = ajc$getExecutionDataRef();
        // Incremented before the check: starting from 0, the first two failures retry and the
        // third shows EaseMobLoginFailPicker.
        this.owner.loginCallback.parent.picker.retryCount++;
        // Give up after three failed attempts, otherwise retry the login
        if (this.owner.loginCallback.parent.picker.retryCount >= 3) {
            this.owner.loginCallback.parent.picker.loadingDialog.dismiss();
            new EaseMobLoginFailPicker(this.owner.loginCallback.parent.picker.context).show();
            zArr[1] = true;
        } else {
            // Retries with the same user and password; retryCount is not reset here.
            InputPasswordPicker.access$4700(this.owner.loginCallback.parent.picker, this.owner.loginCallback.user, this.owner.loginCallback.password, InputPasswordPicker.access$3600(this.owner.loginCallback.parent.picker));
            zArr[2] = true;
        }
        zArr[3] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            // Length 4 covers indices 0 to 3.
            reference = Offline.getProbes(-8827442914988349683L, "com/caltevia/android/pages/tool/InputPasswordPicker$3$1$1$2", 4);
            probes = reference;
        }
        return reference;
    }
}
