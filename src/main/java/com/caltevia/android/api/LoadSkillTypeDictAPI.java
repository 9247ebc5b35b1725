/*
 * Loads the skill type list, converts the reply's "data" array to DictItems and exposes them
 * through getItems. getItems stays null when conversion yields null or the array is empty.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取技能类型列表 
 */
public abstract class LoadSkillTypeDictAPI extends BaseAPI {

	private List items = null;

	public LoadSkillTypeDictAPI() {
		super();
	}

	@Override
	public String getPath() {
		return "/dict/skill/types";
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
			// This is the fixed-size view that Arrays.asList backs with the array, so a caller
			// that adds or removes items gets UnsupportedOperationException.
			items = Arrays.asList(dic);
		}
	}

	public List getItems() {
		return items;
	}
}
