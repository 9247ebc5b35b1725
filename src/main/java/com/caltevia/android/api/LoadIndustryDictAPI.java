/*
 * Fetches the child industries of one industry id by placing the id in the URL path and sending no
 * parameters. parseResponse turns each entry of the "data" array into a DictItem whose parent is
 * the requested id. getItems returns that list, or null when the array is absent or empty.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.DictItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取行业列表 
 */
public abstract class LoadIndustryDictAPI extends BaseAPI {

	private int industryId = 0;
	private List items = null;
	
	public LoadIndustryDictAPI(int industryId) {
		super();

		this.industryId = industryId;
	}

	@Override
	public String getPath() {
		// For example, industryId 12 gives "/dict/industry/12".
		return "/dict/industry/{0}".replace("{0}", String.valueOf(industryId));
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder;
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONArray dic = response.optJSONArray("data");
		if (dic == null) {
			items = null;
		} else if (dic.length() <= 0) {
			items = null;
		} else {
			items = new ArrayList();
			for (int i = 0; i < dic.length(); i++) {
				JSONObject obj = dic.optJSONObject(i);
				int id = obj.optInt("id");
				// The parent comes from the request, not from the JSON, so every item in one reply
				// shares the same parent id.
				int parentId = this.getIndustryId();
				String name = obj.optString("name");
				String simpleName = obj.optString("simpleName");
				items.add(new DictItem(id, name, simpleName, parentId));
			}
		}
	}
	
	public int getIndustryId(){
		return industryId;
	}
	
	public List getItems() {
		return items;
	}
}
