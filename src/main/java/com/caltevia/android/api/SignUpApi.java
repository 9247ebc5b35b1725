package com.caltevia.android.api;

import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.common.PasswordUtil;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.RequestHelper;

/**
 * Registration request that posts phone, verification code and hashed password to
 * "/auth/register". From the response data it parses the user, caches it, and stores the access
 * token. isCacheable returns false. Both getters return null until parseResponse runs.
 */
public abstract class SignUpApi extends BaseAPI {

    private User user = null;
    private String accessToken = null;

    RequestBody requestBody;

    public SignUpApi(String phone, String vcode, String password) {
        // Hashes phone plus password exactly as SignInApi does, so credentials set here match
        // later sign-ins.
        requestBody = RequestHelper.createFormBuilder()
                .addParam("phone", phone)
                .addParam("vcode", vcode)
                .addParam("pwd", PasswordUtil.saltedHash(phone + password))
                .build();
    }

    @Override
    public String getPath() {
        return "/auth/register";
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    protected void parseResponse(int httpCode, JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        user = UserUtils.userFromJson(dataJson);
        BasicUserInfoCache.getInstance().putUser(user);

        // Empty string rather than null when the key is missing.
        accessToken = dataJson.optString("accessToken");
    }

    @Override
    public Request.Builder applyParams(Request.Builder builder) {
        return builder.post(requestBody);
    }

    public User getUser() {
        return user;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
