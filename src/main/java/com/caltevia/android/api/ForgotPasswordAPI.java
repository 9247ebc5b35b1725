/*
 * Resets a forgotten password by posting the phone, verification code and new password hash to
 * "/auth/forget/pwd", and it is never cached. The response's data yields an access token and a
 * user, which the getters return.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.User;
import com.caltevia.android.common.PasswordUtil;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.android.model.UserUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

public abstract class ForgotPasswordAPI extends BaseAPI {

    public ForgotPasswordAPI(String phone, String vcode, String newPassword) {
        // The body is built once here. The new password is hashed as phone + newPassword, the same
        // input form ChangePasswordAPI uses.
        this.params = RequestHelper.createFormBuilder().addParam("phone", phone).addParam("pwd", PasswordUtil.saltedHash(phone + newPassword)).addParam("vcode", vcode).build();
    }

    @Override
    public String getPath() {
        return "/auth/forget/pwd";
    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        Request.Builder applied = request.post(this.params);
        return applied;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
        JSONObject data;
        // Expects a data object; a response without one makes the next line throw
        // NullPointerException.
        data = resp.optJSONObject("data");
        // optString gives "" when accessToken is absent.
        this.accessToken = data.optString("accessToken");
        this.user = UserUtils.userFromJson(data);
    }

    public String getAccessToken() {
        String str = this.accessToken;
        return str;
    }

    public User getUser() {
        User user2 = this.user;
        return user2;
    }

    private RequestBody params = null;
    private String accessToken = null;
    private User user = null;
}
