/*
 * Publishes a requirement. The constructor encodes every field into a form body once, applyParams
 * attaches that body as a POST, and parseResponse turns the reply's "data" object into a
 * Requirement read through getResult. The body is fixed at construction, so changing the inputs
 * means creating a new instance. Both dates pass through DateUtils2.formatDateTime before they are
 * sent.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.utils.RequestHelper;

import java.util.Date;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 发布需求消息 
 */
public abstract class PostRequirementAPI extends BaseAPI {

	private RequestBody params = null;
	private Requirement result = null;

	public PostRequirementAPI(String title, String description, Integer typeId, Integer numUserNeed, Date executeTime,
			Date noticeExpireTime, Double price, String location, Double longitude, Double latitude, String address,
			String locationName) {
		super();
		
		// The body is built once here and reused by every applyParams call, so each instance
		// carries a single fixed body.
		params = RequestHelper.createFormBuilder()
				.addParam("title", title)
				.addParam("description", description)
				.addParam("executeTime", DateUtils2.formatDateTime(executeTime))
				.addParam("noticeExpireTime", DateUtils2.formatDateTime(noticeExpireTime))
				.addParam("price", price)
				.addParam("type.id", typeId)
				.addParam("location", location)
				.addParam("longitude", longitude)
				.addParam("latitude", latitude)
				.addParam("address", address)
				.addParam("locationName", locationName)
				.addParam("numUserNeed", numUserNeed)
				.addParam("v", "1.0.1")
				.build();
	}

	@Override
	public String getPath() {
		return "/requirement/publish";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder.post(params);
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject json = response.optJSONObject("data");
		// result stays null until a response is parsed, then holds whatever
		// RequirementUtils.fromJson builds from the "data" object.
		result = RequirementUtils.fromJson(json);
	}
	
	public Requirement getResult(){
		return result;
	}
}
