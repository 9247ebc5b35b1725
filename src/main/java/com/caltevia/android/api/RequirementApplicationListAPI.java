/*
 * Loads one page of applications for a requirement. The requirement's id goes in the URL, and the
 * page index, a page size of five and, when cached, the latitude and longitude are posted as form
 * fields. parseResponse reads the reply's "data" object into a PagedResult of applications, which
 * getPage returns.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplicationUtils;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.RequestHelper;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 获取应标列表信息 
 */
public abstract class RequirementApplicationListAPI extends BaseAPI {

	private Requirement requirement = null;
	/**
	 * Sent as-is under "index"; the page size is not a field but is fixed at 5 in applyParams.
	 */
	private int pageIndex = 0;
	private PagedResult page = null;

	public RequirementApplicationListAPI(Requirement requirement, int pageIndex) {
		super();

		this.requirement = requirement;
		this.pageIndex = pageIndex;
	}

	@Override
	public String getPath() {
		// requirement.id is read when the path is built, so the requirement passed to the
		// constructor must be non-null with a non-null id.
		return "/requirement/applied/{0}/list".replace("{0}", this.requirement.id);
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		String latitude = CacheHelper.getLatitude();
		String longitude = CacheHelper.getLongitude();
		// Coordinates are sent only when both cached strings are non-empty; the first two branches
		// build the same body without them. For latitude "31.2" and longitude "", the request
		// carries just index and size=5.
		if (TextUtils.isEmpty(latitude)) {
			// no lat
			return requestBuilder.post(RequestHelper.createFormBuilder()
					.addParam("index", pageIndex)
					.addParam("size", 5)
					.build());
		} else if (TextUtils.isEmpty(longitude)) {
			// no lon
			return requestBuilder.post(RequestHelper.createFormBuilder()
					.addParam("index", pageIndex)
					.addParam("size", 5)
					.build());
		} else {
			// we have lat lon
			return requestBuilder.post(RequestHelper.createFormBuilder()
					.addParam("index", pageIndex)
					.addParam("size", 5)
					.addParam("latitude", latitude)
					.addParam("longitude", longitude)
					.build());
		}
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject json = response.optJSONObject("data");
		// The page takes the index and size that the server reports in "data", not the values that
		// were sent.
		page = RequestHelper.createListResultWithoutSize(json.optInt("index"), json.optInt("size"),
				RequirementApplicationUtils.fromJsonArray(json.optJSONArray("data")));
	}
	
	public PagedResult getPage(){
		return page;
	}
}
