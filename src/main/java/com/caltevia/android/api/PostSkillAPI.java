/*
 * Publishes a skill. The constructor collects the title, description, price, type, place and score
 * into a form builder. When file entries are given, it adds their "path" values as one
 * comma-separated "files" parameter. applyParams builds the body from that builder at send time,
 * and parseResponse turns the reply's "data" object into a Skill that getResult returns.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.utils.RequestHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 * API name: 发布技能卖点消息 
 */
public abstract class PostSkillAPI extends BaseAPI {

	private RequestBuilder params = null;
	private Skill result = null;

	/**
	 * @param fileUrls array of json objects, each with a "path" field
	 */
	public PostSkillAPI(String title, String description, DictItem type, Double price, Integer score, String place, JSONArray fileUrls) {
		super();

		params = RequestHelper.createFormBuilder()
				.addParam("title", title)
				.addParam("description", description)
				.addParam("price", price)
				.addParam("type", type == null ? null : type.id)
				.addParam("place", place)
				.addParam("score", score);
		// No "files" parameter is added for a null or empty array. Otherwise, entries that are not
		// objects are skipped. For example, [{"path":"a.jpg"}, 5, {"path":"b.jpg"}] sends
		// files=a.jpg,b.jpg.
		if (fileUrls == null) {
		} else if (fileUrls.length() <= 0) {
		} else {
			List filePaths = new ArrayList();
			for (int i = 0; i < fileUrls.length(); i++) {
				JSONObject obj = fileUrls.optJSONObject(i);
				if (obj == null) {
					continue;
				}
				
				// An object without "path" adds an empty string from optString, which leaves an
				// empty slot such as "a.jpg,,b.jpg".
				filePaths.add(obj.optString("path"));
			}
			params.addParam("files", TextUtils.join(",", filePaths));
		}
	}

	@Override
	public String getPath() {
		return "/skill/add";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		// params is kept as a builder rather than a body, so build runs on each applyParams call.
		return requestBuilder.post(params.build());
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		result = SkillUtils.skillFromJson(data);
	}
	
	public Skill getResult(){
		return result;
	}
}
