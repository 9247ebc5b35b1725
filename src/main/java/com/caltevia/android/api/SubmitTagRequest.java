/*
 * Replaces the user's tags by putting their ids in the URL path and sending no body. After the
 * response is parsed, tags holds the server's returned list rather than the one passed in, so
 * getTagIds and getTags then reflect the reply.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class SubmitTagRequest extends BaseAPI {
	
	private int index = 0;
	private DictItem[] tags = null;

	public SubmitTagRequest(DictItem... tags) {
		this.tags = tags;
	}

	@Override
	public Request.Builder applyParams(Request.Builder request2) {
		return request2;
	}

	@Override
	public String getPath() {
		// Tags with ids 4 and 9 give "/dict/my/tags/upd/4,9". With no tags the path ends in
		// "/upd/".
		return "/dict/my/tags/upd/{0}"
				.replace("{0}", TextUtils.join(",",getTagIds()));
	}
	
	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		tags = DictItemUtils.fromJsonArray(response.optJSONArray("data"));
	}
	
	/**
	 * @return the ids of the tags
	 */
	protected String[] getTagIds() {
		// A null tag array gives an empty id array instead of a loop over null.
		String [] ss = new String[null == this.tags ? 0 : tags.length]; 
		for (int i = 0; i < ss.length; i++) {
			ss[i] = String.valueOf(tags[i].id);
		}
		return ss;
	}

	public DictItem[] getTags() {
		return tags;
	}
}
