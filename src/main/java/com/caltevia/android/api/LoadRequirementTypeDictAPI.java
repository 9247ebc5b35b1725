/*
 * Loads the requirement type list and keeps the reply's "data" array as raw JSON without
 * converting it. getRawData returns that array, or null before a response arrives or when "data"
 * is missing or is not an array.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取需求类型列表 
 */
public abstract class LoadRequirementTypeDictAPI extends BaseAPI {

	private JSONArray rawData = null;

	public LoadRequirementTypeDictAPI() {
		super();
	}

	@Override
	public String getPath() {
		return "/dict/requirement/type";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder;
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		rawData = response.optJSONArray("data");
	}
	
	public JSONArray getRawData(){
		return rawData;
	}
}
