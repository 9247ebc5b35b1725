/*
 * Requests one page of the user's relation list of a given type by posting index, size and type,
 * plus the cached latitude and longitude when both are present. parseResponse reads the reply's
 * "data" object for three counts and a page of users. The getters only read those fields, so their
 * values mean something only after a response has been parsed.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.android.model.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取用户的关系列表
 */
public abstract class LoadContactListAPI extends BaseAPI {

	int type;
	int index;
	int size;
	private PagedResult page = null;
	/**
	 * -1 marks a count not yet read from a response; the getters report it as 0, so callers cannot
	 * tell a missing count from a real zero.
	 */
	private int friendCount = -1;
	private int followerCount = -1;
	private int followedCount = -1;

	public LoadContactListAPI(int index, int type, int size) {
		super();

		this.index = index;
		this.type = type;
		this.size = size;
	}

	@Override
	public String getPath() {
		return "/relation/list";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		RequestBuilder builder = RequestHelper.createFormBuilder().addParam("index", index).addParam("size", size)
				.addParam("params[type]", type);
		String lat = CacheHelper.getLatitude();
		String lon = CacheHelper.getLongitude();
		// Coordinates are added only when both cached strings are non-empty; if either is missing,
		// the request carries just index, size and type. For example, latitude "31.2" with
		// longitude "" sends no coordinates.
		if (TextUtils.isEmpty(lat)) {
			// if we do not have lat
		} else if (TextUtils.isEmpty(lon)) {
			// if we do not have lon
		} else {
			// add it when we have it
			builder.addParam("latitude", lat);
			builder.addParam("longitude", lon);
		}

		return requestBuilder.post(builder.build());
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject json = response.optJSONObject("data");
		try {
			// If a count key is absent, getInt throws and the later counts keep their previous
			// values, such as -1. The catch still builds the page, so a reply without counts still
			// yields its users.
			friendCount = json.getInt("friends");
			followerCount = json.getInt("followers");
			followedCount = json.getInt("followeds");
		} catch (JSONException e) {
			e.printStackTrace();
			page = RequestHelper.createListResultWithoutSize(json.optInt("index"), json.optInt("size"),
					UserUtils.usersFromJson(json.optJSONArray("data")));
			return;
		}
		page = RequestHelper.createListResultWithoutSize(json.optInt("index"), json.optInt("size"),
				UserUtils.usersFromJson(json.optJSONArray("data")));
	}

	public PagedResult getPage() {
		return page;
	}

	public int getFriendCount() {
		int current = friendCount == -1 ? 0 : friendCount;
		return current;
	}

	public int getFollowerCount() {
		int current = followerCount == -1 ? 0 : followerCount;
		return current;
	}

	public int getFollowedCount() {
		int current = followedCount == -1 ? 0 : followedCount;
		return current;
	}
}
