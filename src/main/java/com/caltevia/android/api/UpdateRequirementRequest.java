/*
 * Edits an existing requirement: the fields go into a form body when the object is built, and the
 * requirement id goes into the URL path. The updated requirement in the reply's "data" is kept for
 * getRequirement.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Date;

import org.json.JSONObject;

public abstract class UpdateRequirementRequest extends BaseAPI {

	private String requirementId = null;
	private RequestBody body = null;
	private Requirement requirement = null;

	public UpdateRequirementRequest(String requirementId, String title,
			String description, Integer typeId, Integer numUserNeed,
			Date executeTime, Date noticeExpireTime, Double price,
			String location, Double longitude, Double latitude, String address, String locationName) {
		this.requirementId = requirementId;
		// The body is built once here, so applyParams posts these values even if it is called more
		// than once. Dates pass through DateUtils2.formatDateTime first, and the type is sent
		// under the nested key "type.id".
		body = RequestHelper.createFormBuilder()
				.addParam("title",title)
				.addParam("description",description)
				.addParam("executeTime",DateUtils2.formatDateTime(executeTime))
				.addParam("noticeExpireTime",DateUtils2.formatDateTime(noticeExpireTime))
				.addParam("price",price)
				.addParam("type.id",typeId)
				.addParam("location",location)
				.addParam("longitude",longitude)
				.addParam("latitude",latitude)
				.addParam("address",address)
				.addParam("numUserNeed",numUserNeed)
				.addParam("locationName",locationName)
				.build();
	}

	@Override
	public Request.Builder applyParams(Request.Builder request2) {
		return request2.post(body);
	}

	@Override
	public String getPath() {
		// An id of "42" gives "/requirement/upd/42".
		return "/requirement/upd/{0}".replace("{0}", requirementId);
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		requirement = RequirementUtils.fromJson(response.optJSONObject("data"));
	}

	public Requirement getRequirement() {
		return requirement;
	}
}
