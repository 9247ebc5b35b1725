/*
 * Loads one user's details by POSTing the id as a form field. The parsed user is stored in
 * BasicUserInfoCache before getUser exposes it.
 */
package com.caltevia.android.api;

import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

public abstract class UserProfileRequest extends com.caltevia.android.api.base.BaseAPI {

	private String id = null;
	private RequestBody body = null;
	/**
	 * Holds the raw "data" object from the last reply, while only the parsed User is exposed.
	 */
	private JSONObject data = null;
	private User user = null;

	public UserProfileRequest(String id) {
		this.id = id;
		// The body is built once here from the id, so it never changes afterward.
		body = RequestHelper.createFormBuilder().addParam("id", id).build();
	}

	@Override
	public Request.Builder applyParams(Request.Builder request2) {
		return request2.post(body);
	}

	@Override
	public String getPath() {
		return "/user/details";
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		data = response.optJSONObject("data");
		user = UserUtils.userFromJson(data);
		BasicUserInfoCache.getInstance().putUser(user);
	}

	public User getUser() {
		return user;
	}
}
