/*
 * Asks the server to send a verification code to a phone, with the phone and the numeric code type
 * placed in the path. No body is sent, and requests are never cached.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class VerificationCodeRequestAPI extends BaseAPI {
	
    @Override
    public boolean isCacheable() {
        return false;
    }

    public VerificationCodeRequestAPI(String phone, int vcodeType) {
        this.phone = phone;
        this.vcodeType = vcodeType;
    }

    @Override
    public String getPath() {
        // Phone "138" with type 2 gives "/phone/138/vcode/2"; a null phone makes replace throw.
        String path = "/phone/{0}/vcode/{1}".replace("{0}", phone).replace("{1}", String.valueOf(vcodeType));
        return path;
    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        return request;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
        resp.optJSONObject("data");
    }

    private String phone = null;
    /**
     * The default 1 is always replaced by the constructor's argument.
     */
    private int vcodeType = 1;


}
