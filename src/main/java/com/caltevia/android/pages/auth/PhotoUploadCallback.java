/*
 * Receives the result of the photo upload that UserInfoFormPresenter.save starts. On success the
 * returned URL array goes on to saveUserInfo. On failure the form is unlocked for another try.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.utils.UploadCallback;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;

class PhotoUploadCallback implements UploadCallback
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormPresenter presenter;
    
    PhotoUploadCallback(UserInfoFormPresenter presenter)
    {
        boolean[] probes = $jacocoInit();
        this.presenter = presenter;
        probes[0] = true;
    }
    
    @Override
    public void onError(String msg)
    {
        boolean[] probes = $jacocoInit();
        // Clearing submitting lets a later save call start again. The error is shown with code -1,
        // and only when a view is attached.
        UserInfoFormPresenter.accessSetSubmitting(this.presenter, false);
        if(this.presenter.getViewField() != null)
        {
            this.presenter.getViewField().showError(-1, msg);
        }
        probes[2] = true;
    }
    
    @Override
    public void onSuccess(JSONArray urls)
    {
        boolean[] probes = $jacocoInit();
        // saveUserInfo is private, so the static accessor is used to reach it.
        UserInfoFormPresenter.accessSaveUserInfo(this.presenter, urls);
        probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            probes = Offline.getProbes(-5814184506140760065L, "com/caltevia/android/pages/auth/UserInfoFormPresenter$1", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
