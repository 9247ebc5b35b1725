/*
 * Asks the server for an upload token. The file's extension picks a numeric type that is sent in
 * the URL path, and the token string is read from the reply's "data" object.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.squareup.okhttp.Request;

import java.io.File;

import org.json.JSONObject;

public abstract class UploadTokenRequest extends BaseAPI {
	
	int fileType = 0;
	private String token = null;

	public UploadTokenRequest(File file) {
		fileType = fileTypeOf(file);
	}

	/**
	 * Runs from the constructor, before any subclass fields are set. The match is case-sensitive,
	 * so "clip.MP4" gives 0.
	 */
	protected int fileTypeOf(File file) {
		String path = null == file ? null : file.getAbsolutePath();
		int type = 0;
		if(path == null)
			return type;
		// ".mp4" maps to 2 and ".mp3" to 1. Any other or missing extension, and a null file, give
		// 0.
		if(path.endsWith(".mp4"))
			type = 2; // video
		else if(path.endsWith(".mp3"))
			type = 1; // audio
		return type;
	}

	@Override
	public Request.Builder applyParams(Request.Builder request2) {
		return request2;
	}

	@Override
	public String getPath() {
		return "/res/upload/token/{0}"
				.replace("{0}", String.valueOf(fileType));
	}
	
	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		token = response.optJSONObject("data").optString("token");
	}
	
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
}
