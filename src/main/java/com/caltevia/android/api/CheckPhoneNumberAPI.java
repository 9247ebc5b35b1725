/*
 * Asks whether a phone number has an account, with the number placed in the path and no form
 * added, and it is never cached. The answer is read from the response code rather than the body,
 * through isPhoneAvailable and isPhoneRegistered after the call.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class CheckPhoneNumberAPI extends BaseAPI {
	
	public CheckPhoneNumberAPI(String phone){
		this.phone = phone;
	}
	
	@Override
	public boolean isCacheable() {
		return false;
	}

	@Override
	public Request.Builder applyParams(Request.Builder request) {
		return request;
	}
	
	@Override
	public String getPath() {
		String path;
		
		// The phone is spliced in as given, e.g. "138" gives "/auth/exists/138"; a null phone
		// makes replace throw NullPointerException.
		path = "/auth/exists/{0}".replace("{0}", phone);
		
		return path;
	}
	
	@Override
	protected void parseResponse(int code, JSONObject resp) {
		resp.optJSONObject("data");
	}

	/**
	 * 20000 means the number has no account yet (ErrorCode's "not exist") and 20001 that it is
	 * already registered. isSuccess accepts both.
	 */
	public boolean isPhoneAvailable(){
		int code = 20000;
		boolean z;
		
		if (code == getCode()) {
			z = true;
		} else {
			z = false;
		}
		return z;
	}

    public boolean isPhoneRegistered() {
        boolean z;
        
        if (20001 == getCode()) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    protected boolean isSuccess(int code) {
        boolean z;
        // Any code other than these two, including 0, is treated as a failure.
        if (20000 == code) {
            z = true;
            
        } else if (20001 == code) {
            z = true;
            
        } else {
            z = false;
        }
        return z;
    }

    // arguments
	private String phone = null;
}
