/*
 * Sends the assembled user-info body to the server as a UserInfoUpdateRequest and reports the
 * outcome back to UserInfoFormPresenter. On success it clears the signup cache, stores the
 * returned user and privacy setting, unlocks the form and dismisses the loading view. On error it
 * unlocks the form and shows the error.
 */
package com.caltevia.android.pages.auth;

import com.caltevia.android.api.UserInfoUpdateRequest;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelper;

import org.jacoco.agent.rt.internal_773e439.Offline;

class UserInfoSaveTask extends UserInfoUpdateRequest
{
    private static transient boolean[] $jacocoData = null;
    final UserInfoFormPresenter presenter;
    
    UserInfoSaveTask(UserInfoFormPresenter presenter, Object... args)
    {
        // The super call must come first in a constructor, so the probe array is fetched only
        // after the request body has been handed up.
        super(args);
        boolean[] probes = $jacocoInit();
        this.presenter = presenter;
        probes[0] = true;
    }
    
    @Override
    public void onError(int code, String description, Throwable throwable)
    {
        boolean[] probes = $jacocoInit();
        UserInfoFormPresenter.accessSetSubmitting(this.presenter, false);
        if(this.presenter.getViewField() != null)
        {
            this.presenter.getViewField().showError(code, description);
        }
        probes[2] = true;
    }
    
    @Override
    public void onSuccess()
    {
        boolean[] probes = $jacocoInit();
        // The steps run in order: the cache is cleared, the user and phone-number visibility are
        // stored, and then submitting is reset. The view is touched only if one is attached.
        UserInfoFormPresenter.accessClearCache(this.presenter);
        AuthenticationHelper.getInstance().saveUser(this.getUser());
        SettingHelper.getInstance().setMyPhoneNumberVisibility(this.getPrivacy());
        UserInfoFormPresenter.accessSetSubmitting(this.presenter, false);
        if(this.presenter.getViewField() != null)
        {
            this.presenter.getViewField().dismissLoading();
        }
        probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
        boolean[] probes = $jacocoData;
        if(probes == null)
        {
            probes = Offline.getProbes(-7899400457282381380L, "com/caltevia/android/pages/auth/UserInfoFormPresenter$2", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
