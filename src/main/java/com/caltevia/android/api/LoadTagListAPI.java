/*
 * Loads the tag dictionary and keeps each distinct tag in the order the reply gives. The
 * no-argument constructor delegates with category 0. getTags returns null rather than an empty
 * list when "data" is absent or empty.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取标签列表 
 */
public abstract class LoadTagListAPI extends BaseAPI {

	private int categoryId = 0;
	private List tags = null;

	public LoadTagListAPI() {
		this(0);
	}

	public LoadTagListAPI(int categoryId) {
		super();

		this.categoryId = categoryId;
	}

	@Override
	public String getPath() {
		return "/dict/tags";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder;
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONArray dic = response.optJSONArray("data");
		if (dic == null) {
			tags = null;
		} else if (dic.length() <= 0) {
			tags = null;
		} else {
			tags = new ArrayList();
			for (int i = 0; i < dic.length(); i++) {
				JSONObject obj = dic.optJSONObject(i);
				DictItem item = DictItemUtils.fromJson(obj);
				// skip duplicates
				if (tags.contains(item)) {
					continue;
				}
				tags.add(item);
			}
		}
	}

	public List getTags() {
		return tags;
	}
}
