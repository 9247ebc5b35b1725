/*
 * Loads the industry classification list with a plain request and converts the reply's "data"
 * array through DictItemUtils. getItems returns a list of the parsed items, or null when
 * conversion yields null or an empty array, so callers must check for null rather than for
 * emptiness.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取行业分类列表 
 */
public abstract class LoadIndustryFilterDictAPI extends BaseAPI {

	private List items = null;

	public LoadIndustryFilterDictAPI() {
		super();
	}

	@Override
	public String getPath() {
		return "/dict/industry/classify";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder;
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		DictItem[] dic = DictItemUtils.fromJsonArray(response.optJSONArray("data"));
		if (dic == null) {
			items = null;
		} else if (dic.length <= 0) {
			items = null;
		} else {
			// Copying into an ArrayList lets callers add or remove items, which the fixed-size
			// Arrays.asList view alone would reject.
			items = new ArrayList(Arrays.asList(dic));
		}
	}

	public List getItems() {
		return items;
	}
}
