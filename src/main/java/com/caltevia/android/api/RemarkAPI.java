/*
 * Sets a remark on another user by posting the target user id and the remark text as a form built
 * once in the constructor. parseResponse stores the whole reply object, and getResponse returns it
 * unchanged for callers to inspect.
 */
package com.caltevia.android.api;

import android.util.Log;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.utils.RequestHelper;

import org.json.JSONObject;

public abstract class RemarkAPI extends BaseAPI {

	private RequestBody params = null; 

	public RemarkAPI(String userId, String remark) {
		super();
		
		params = RequestHelper.createFormBuilder()
				.addParam("remarkedUserId", userId)
				.addParam("remark", remark)
				.build();
		Log.v("Dev","userId="+userId+"remark="+remark);
	}

	@Override
	public String getPath() {
		return "/remark/setting";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder.post(params);
	}

	/**
	 * Holds the full reply exactly as parseResponse received it; it is null until a response has
	 * been parsed.
	 */
	JSONObject response = null;
	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		this.response = response;
	}
	
	public JSONObject getResponse(){
		return response;
	}
}
