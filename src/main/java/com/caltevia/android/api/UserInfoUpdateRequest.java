/*
 * Sends a profile update as a form built from a flat key/value array, such as the one
 * UserInfoBodyBuilder.toArray returns. The reply's user is parsed, stored in BasicUserInfoCache,
 * and exposed with its phone privacy level.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

/**  用户信息更新:
 * 		第一个参数是属性名，第二个参数是属性值，第三个参数是属性名，第四个参数是属性值，以此类推
 */
public abstract class UserInfoUpdateRequest extends BaseAPI {
	
	public static String version = "2";
	RequestBody body;
	private PrivacyLevel privacy = null;
	private User user = null;

	public UserInfoUpdateRequest(Object... params) {
		RequestBuilder builder = RequestHelper.createFormBuilder();
		// Entries are read in pairs. A pair with a null value is skipped, and a trailing key with
		// no value is dropped. For example, ("name","a","age",null,"tail") sends only name=a.
		for (int i = 0, length = params.length; i < length; i+=2) {
			Object key = params[i];
			if(i+1 >= length)
				break;
			Object value = params[i+1];
			if(value == null)
				continue;
			builder.addParam(String.valueOf(key), String.valueOf(value));
		}
		body = builder.build();
	}
	
	@Override
	public Request.Builder applyParams(Request.Builder request2) {
		return request2.post(body);
	}
	
	@Override
	public String getPath() {
		return "/user/upd";
	}
	
	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		user = UserUtils.userFromJson(data);
		BasicUserInfoCache.getInstance().putUser(user);
		// If "phonePrivacy" is missing, optInt yields 0, and that 0 is passed to fromValue.
		privacy = PrivacyLevel.fromValue(data.optInt("phonePrivacy"));
	}

	public PrivacyLevel getPrivacy() {
		return privacy;
	}

	public User getUser() {
		return user;
	}
}
