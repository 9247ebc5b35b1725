/*
 * Calls the logout endpoint with no parameters and, once a response is parsed, clears the stored
 * login by saving a null user through AuthenticationHelper.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 退出登录 
 */
public abstract class LogoutAPI extends BaseAPI {

	public LogoutAPI() {
		super();
	}

	@Override
	public String getPath() {
		return "/auth/logout";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder;
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		// clear login
		AuthenticationHelper.getInstance().saveUser((User) null);
	}
}
