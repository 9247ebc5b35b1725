/*
 * Deletes one requirement by its id, which goes into the path; no form is sent and the response
 * body is not read.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Requirement;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class DeleteRequirementAPI extends BaseAPI {
	
	public DeleteRequirementAPI(Requirement requirement){
		this.requirement = requirement;
	}
	
	@Override
	public String getPath() {
		String path;
		// requirement and its id must be non-null; id "r1" yields "/requirement/del/r1".
		path = "/requirement/del/{0}".replace("{0}", requirement.id);
		return path;
	}
	
	@Override
	public Request.Builder applyParams(Request.Builder request) {
		return request;
	}
	
	@Override
	protected void parseResponse(int code, JSONObject resp) {
	}

	private Requirement requirement = null;


}
