/*
 * Deletes one skill through a path built from the skill's id; the request gets no body, and
 * parseResponse reads nothing.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Skill;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class DeleteSkillAPI extends BaseAPI {
	
	public DeleteSkillAPI(Skill skill){
		this.skill = skill;
	}
	
	@Override
	public String getPath() {
		String path;
		// Requires a non-null skill with a non-null id; id "s5" gives "/skill/del/s5".
		path = "/skill/del/{0}".replace("{0}", skill.id);
		return path;
	}
	
	@Override
	public Request.Builder applyParams(Request.Builder request) {
		return request;
	}
	
	@Override
	protected void parseResponse(int code, JSONObject resp) {
	}

	private Skill skill = null;


}
