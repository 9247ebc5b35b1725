/*
 * Handles a failed password login by counting attempts on the picker reached through
 * owner.loginCallback.submitter.picker. Below three attempts it retries with the same credentials.
 * Otherwise it closes the progress dialog and shows EaseMobLoginFailPicker.
 */
package com.caltevia.android.pages.tool;

import org.jacoco.agent.rt.internal_773e439.Offline;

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
        // The count is raised before the check, so if attempts starts at 0 the runs go 1 retry, 2
        // retry, 3 give up.
        this.owner.loginCallback.submitter.picker.attempts++;
        // Give up after three failed attempts, otherwise retry the login
        if (this.owner.loginCallback.submitter.picker.attempts >= 3) {
            this.owner.loginCallback.submitter.picker.progressDialog.dismiss();
            new EaseMobLoginFailPicker(this.owner.loginCallback.submitter.picker.context).show();
            zArr[1] = true;
        } else {
            // Retries with the same user and password; attempts is not reset here.
            this.owner.loginCallback.submitter.picker.login2(this.owner.loginCallback.user2, this.owner.loginCallback.password, this.owner.loginCallback.submitter.picker.callback);
            zArr[2] = true;
        }
        zArr[3] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            // Four probe slots cover indices 0 to 3 used in run.
            reference = Offline.getProbes(-8827442914988349683L, "com/caltevia/android/pages/tool/InputPasswordPicker$3$1$1$2", 4);
            probes = reference;
        }
        return reference;
    }
}
