package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.model.Revenue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Collects profile fields for UserInfoUpdateRequest. toArray yields the alternating key/value
 * array its constructor expects. A null argument leaves the field out, and setting a field twice
 * keeps the last value.
 */
public class UserInfoBodyBuilder{
	
	private Map params = null;

	public UserInfoBodyBuilder setIndustry(DictItem industry) {
		// The industry id is sent under "industry.id".
		put2("industry.id", industry == null ? null : industry.id); return this;
	}
	
	/**
	 * @param gender the gender to set
	 */
	public UserInfoBodyBuilder setGender(Gender gender) {
		put2("gender", gender == null ? null : gender.getValue()); return this;
	}

	public UserInfoBodyBuilder setRevenue(Revenue revenue) {
		put2("revenue", revenue == null ? null : revenue.getValue()); return this;
	}
	
	/**
	 * @param marital the marital to set
	 */
	public UserInfoBodyBuilder setMarital(MaritalStatus marital) {
		put2("marital", marital == null ? null : marital.getValue()); return this;
	}
	
	/**
	 * @param privacy the privacy to set
	 */
	public UserInfoBodyBuilder setPhonePrivacy(PrivacyLevel privacy) {
		put2("phonePrivacy", privacy == null ? null : privacy.getValue()); return this;
	}
	
	public UserInfoBodyBuilder setName(CharSequence name) {
		put2("name", name); return this;
	}
	
	public UserInfoBodyBuilder setExperience(Integer experience) {
		put2("experience", experience); return this;
	}
	
	public UserInfoBodyBuilder setBirthday(Date birthday) {
		// The birthday is sent as DateUtils2.formatDateTime text.
		put2("birthday", birthday == null ? null : DateUtils2.formatDateTime(birthday)); return this;
	}
	
	public UserInfoBodyBuilder setBlink(CharSequence blink) {
		put2("blink", blink); return this;
	}
	
	/**
	 * @param region the region to set
	 */
	public UserInfoBodyBuilder setRegion(CharSequence region) {
		put2("region", region); return this;
	}
	
	/**
	 * @param company the company to set
	 */
	public UserInfoBodyBuilder setCompany(CharSequence company) {
		put2("company", company); return this;
	}
	
	/**
	 * @param profession the profession to set
	 */
	public UserInfoBodyBuilder setProfession(CharSequence profession) {
		put2("profession", profession); return this;
	}
	/**
	 * @param phone the phone to set
	 */
	public UserInfoBodyBuilder setPhone(CharSequence phone) {
		put2("phone", phone); return this;
	}
	
	/**
	 * @param qq the qq to set
	 */
	public UserInfoBodyBuilder setQq(CharSequence qq) {
		put2("qq", qq); return this;
	}
	/**
	 * @param weixin the weixin to set
	 */
	public UserInfoBodyBuilder setWeixin(CharSequence weixin) {
		put2("weixin", weixin); return this;
	}
	/**
	 * @param email the email to set
	 */
	public UserInfoBodyBuilder setEmail(CharSequence email) {
		put2("email", email); return this;
	}
	/**
	 * @param homepage the homepage to set
	 */
	public UserInfoBodyBuilder setHomepage(CharSequence homepage) {
		put2("homepage", homepage); return this;
	}
	/**
	 * @param frequently the frequently to set
	 */
	public UserInfoBodyBuilder setFrequently(CharSequence frequently) {
		put2("frequently", frequently); return this;
	}
	/**
	 * @param office the office to set
	 */
	public UserInfoBodyBuilder setOffice(CharSequence office) {
		put2("office", office); return this;
	}
	/**
	 * @param address the address to set
	 */
	public UserInfoBodyBuilder setAddress(CharSequence address) {
		put2("address", address); return this;
	}
	/**
	 * @param home the home to set
	 */
	public UserInfoBodyBuilder setHome(CharSequence home) {
		put2("home", home); return this;
	}
	/**
	 * @param interests the interests to set
	 */
	public UserInfoBodyBuilder setInterests(CharSequence interests) {
		put2("interests", interests); return this;
	}
	/**
	 * @param nativePlace the nativePlace to set
	 */
	public UserInfoBodyBuilder setNativePlace(CharSequence nativePlace) {
		put2("nativePlace", nativePlace); return this;
	}
	
	/**
	 * @param photos the photos to set
	 */
	public UserInfoBodyBuilder setPhotos(JSONArray photos) {
		// A null array leaves "photo" out, but an empty array still puts an empty "photo" value.
		if (photos != null) {
			List list = new ArrayList();

			for (int i = 0; i < photos.length(); i++) {
				// Takes each photo object's "path", and a missing path adds "". A non-object
				// element makes optJSONObject return null, and this line throws.
				list.add(photos.optJSONObject(i).optString("path"));
			}
			// For example, paths "a.jpg" and "b.jpg" give "a.jpg,b.jpg".
			put2("photo", TextUtils.join(",", list));
		}
		return this;
	}
	
	/**
	 * The map is created on first use, so toArray on an untouched builder returns an empty array.
	 */
	protected Map getParams() {
		if (params != null) {
			return params;
		}
		params = new HashMap();
		return params;
	}
	
	protected void put2(String key, Object value) {
		// Empty keys and null values are ignored. Values are stored as strings, so a CharSequence
		// becomes its text.
		if (!TextUtils.isEmpty(key) && value != null) {
			getParams().put(key, String.valueOf(value));
		}
	}
	
	public UserInfoBodyBuilder setAction(CharSequence action) {
		put2("action", action);
		return this;
	}
	
	/**
	 * The pair order follows HashMap iteration, not the order the setters were called. Each key is
	 * directly followed by its value.
	 */
	public Object[] toArray() {
		Map params = getParams();
		Iterator iter = params.keySet().iterator();

		List list = new ArrayList();
		String key;
		while (iter.hasNext()) {
			key = (String) iter.next();
			list.add(key);
			list.add(params.get(key));
		}
		Object result [] = list.toArray(new Object[list.size()]);
		return result;
	}
	
}
