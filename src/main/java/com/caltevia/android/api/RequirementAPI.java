/*
 * Fetches one requirement's details by putting its id in the URL path and sending no parameters.
 * It turns the reply's "data" object into a Requirement that getResult returns.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementUtils;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取需求详情信息 
 */
public abstract class RequirementAPI extends BaseAPI {

	String requirementId = null;
	private Requirement result = null;

	public RequirementAPI(String requirementId) {
		super();

		this.requirementId = requirementId;
	}

	@Override
	public String getPath() {
		// For example, id "abc" gives "/requirement/details/abc"; String.replace throws
		// NullPointerException when requirementId is null.
		return "/requirement/details/{0}".replace("{0}", requirementId);
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder;
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject json = response.optJSONObject("data");
		result =RequirementUtils.fromJson(json);
	}
	
	public Requirement getResult(){
		return result;
	}
}
