/*
 * Searches for people with paging, free text and several optional profile filters, all POSTed as a
 * form. It also sends the device location from CacheHelper when both coordinates are cached.
 * parseResponse turns the reply's "data" object into a PagedResult of users, which stays null
 * until a response has been parsed.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

/**
 * 人脉搜索
 */
public abstract class UserDiscoverRequest extends BaseAPI {
	
	/**
	 * Filters are optional, and a null one is passed on as a null value to the form builder.
	 */
	int index,size;
	String searchText;
	Gender gender;
	Integer experience;
	MaritalStatus marital;
	DictItem primaryIndustry, secondIndustry, industryClassify, tag;

	private PagedResult result = null;

	public UserDiscoverRequest(int index, String searchText,
			DictItem industryClassify, Gender gender, MaritalStatus marital,
			Integer experience, DictItem primaryIndustry,
			DictItem secondIndustry, DictItem tag) {
		// The shorter constructor fixes the page size at 5.
		this(index, searchText, industryClassify, gender, marital, experience,
				primaryIndustry, secondIndustry, tag,5);
	}

	public UserDiscoverRequest(int index, String searchText,
			DictItem industryClassify, Gender gender, MaritalStatus marital,
			Integer experience, DictItem primaryIndustry,
			DictItem secondIndustry, DictItem tag,int size) {
		this.index = index;
		this.size = size;
		this.searchText = searchText;
		this.gender = gender;
		this.experience = experience;
		this.marital = marital;
		this.primaryIndustry = primaryIndustry;
		this.secondIndustry = secondIndustry;
		this.industryClassify = industryClassify;
		this.tag = tag;
	}

	@Override
	public Request.Builder applyParams(Request.Builder request2) {

		RequestBuilder builder = RequestHelper.createFormBuilder();
		// Filter fields are wrapped in "params[...]" keys. Enums are sent as their getValue(), and
		// dictionary items as their id, except industryClassify, which is sent as its code.
		builder.addParam("index", index).addParam("size", size)
				.addParam("params[searchText]", searchText)
				.addParam("params[gender]", gender == null ? null : gender.getValue())
				.addParam("params[experience]", experience)
				.addParam("params[marital]", marital == null ? null : marital.getValue())
				.addParam("params[primaryIndustryId]", primaryIndustry == null ? null : primaryIndustry.id)
				.addParam("params[secondIndustryId]", secondIndustry == null ? null : secondIndustry.id)
				.addParam("params[industryClassifyCode]", industryClassify == null ? null : industryClassify.code)
				.addParam("params[tag]", tag == null ? null : tag.id);

		// The location is read when the body is built, not when the request is constructed, so it
		// reflects the cache at send time.
		String lat = CacheHelper.getLatitude();
		String lng = CacheHelper.getLongitude();

		// the location is only sent when both coordinates are known
		if (TextUtils.isEmpty(lat)) {
		} else if (TextUtils.isEmpty(lng)) {
		} else {
			builder.addParam("latitude", lat);
			builder.addParam("longitude", lng);
		}
		return request2.post(builder.build());
	}

	@Override
	public String getPath() {
		return "/search/filter";
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		// As in the skill list, the page's index and size come from the reply, and the inner
		// "data" array becomes the page's user list.
		result = RequestHelper.createListResultWithoutSize(
				data.optInt("index"), data.optInt("size"),
				UserUtils.usersFromJson(data.optJSONArray("data")));
	}

	public PagedResult getResult() {
		return result;
	}
}
