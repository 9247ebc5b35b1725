/*
 * Sign-in request that posts phone and hashed password to "/auth/login". parseResponse reads the
 * response data object for the user, the access token, the remarks, and profile privacy settings.
 * It caches the user and saves the remarks as side effects. All getters return their defaults
 * (null, or false) until parseResponse has run.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.common.PasswordUtil;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.LurkStatus;
import com.caltevia.android.utils.RequestHelper;

public abstract class SignInApi extends BaseAPI {

    private boolean allowFind = false;
    private LurkStatus displayMode = null;
    private PrivacyLevel phoneDisplay = null;
    private PrivacyLevel weixinDisplay = null;
    private PrivacyLevel qqDisplay = null;

    private User user = null;
    private String accessToken = null;

    private RequestBody requestBody;

    public SignInApi(String phone, String password) {
        // The body is built once here. The hash input is phone followed by password, matching
        // SignUpApi, so both produce the same value for the same credentials.
        requestBody = RequestHelper.createFormBuilder()
                .addParam("phone", phone)
                .addParam("pwd", PasswordUtil.saltedHash(phone + password))
                .build();
    }

    @Override
    public String getPath() {
        return "/auth/login";
    }

    @Override
    public boolean isCacheable() {
        // Returns false, so sign-in is not marked as cacheable.
        return false;
    }

    @Override
    protected void parseResponse(int httpCode, JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        user = UserUtils.userFromJson(dataJson);
        BasicUserInfoCache.getInstance().putUser(user);

        // optString returns an empty string, not null, when accessToken is absent.
        accessToken = dataJson.optString("accessToken");

        JSONArray remarkJson = dataJson.optJSONArray("remarks");
        AuthenticationHelper.getInstance().saveRemarks(remarkJson);

        JSONObject profileJson = dataJson.optJSONObject("profile");
        // Missing profile keys read as false or 0 through the opt accessors before the fromValue
        // mapping.
        allowFind = profileJson.optBoolean("allowFind");
        displayMode = LurkStatus.fromValue(profileJson.optInt("display"));
        phoneDisplay = PrivacyLevel.fromValue(profileJson.optInt("phoneDisplay"));
        weixinDisplay = PrivacyLevel.fromValue(profileJson.optInt("weixinDisplay"));
        qqDisplay = PrivacyLevel.fromValue(profileJson.optInt("qqDisplay"));
    }

    @Override
    public Request.Builder applyParams(Request.Builder builder) {
        return builder.post(requestBody);
    }

    public boolean isAllowFind() {
        return allowFind;
    }

    public LurkStatus getDisplayMode() {
        return displayMode;
    }

    public PrivacyLevel getPhoneDisplay() {
        return phoneDisplay;
    }

    public PrivacyLevel getWeixinDisplay() {
        return weixinDisplay;
    }

    public PrivacyLevel getQqDisplay() {
        return qqDisplay;
    }

    public User getUser() {
        return user;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
