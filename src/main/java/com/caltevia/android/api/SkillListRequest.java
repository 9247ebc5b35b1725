/*
 * Fetches one page of skills by POSTing paging and filter fields as a form, with an optional
 * category placed in the URL path. applyParams builds the body from the constructor's values, and
 * parseResponse turns the reply's "data" object into a PagedResult. That result stays null until a
 * response has been parsed.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class SkillListRequest extends BaseAPI {
	
	String title = null;
	List types = null;
	String sortBy = null;

	String category = null;
	int index,size;
	private PagedResult result = null;

	public SkillListRequest(String category,int index){
		// Shorthand for an unfiltered query: no title, type or sort filters, and a page size of 5.
		this(category,index,null,null,null,5);
	}

	
	public SkillListRequest(String category,int index,String title,List<DictItem> types,String sortBy,int size) {
		this.category = category;
		this.index = index;
		this.size = size;
		this.title = title;
		this.types = types;
		this.sortBy = sortBy;
	}

	@Override
	public Request.Builder applyParams(Request.Builder request2) {

		RequestBuilder builder = RequestHelper.createFormBuilder();
		builder.addParam("index", String.valueOf(index)).addParam("title", title);
		
		// sortBy is sent only when it is non-empty, so null and "" both leave the server's default
		// order in place.
		if(TextUtils.isEmpty(sortBy)){
			
		}else{
			builder.addParam("sortBy", sortBy);
		}
		
		// Types are sent as one comma-joined id string, so DictItems with ids 3 and 7 give
		// types=3,7. A null or empty list sends no types field, and null entries are skipped.
		if(types == null){
			
		}else if(types.size() > 0){
			List typeNames = new ArrayList();
			for (int i = 0; i < types.size(); i++) {
				DictItem type = (DictItem) types.get(i);
				if(type != null){
					typeNames.add(String.valueOf(type.id));
				}
			}
			builder.addParam("types", TextUtils.join(",", typeNames));
		}
		
		// A size of zero or less is left out, which leaves the page size to the server.
		if(size >0){
			builder.addParam("size", String.valueOf(size));
		}
		
		return request2.post(builder.build());
	}

	@Override
	public String getPath() {
		// A category of "hot" gives "/skill/hot/list". A null or empty category drops that segment
		// and gives "/skill/list".
		return "/skill" + (TextUtils.isEmpty(category) ? "" : ("/" + category)) + "/list";
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
		JSONObject data = response.optJSONObject("data");
		// The reply's own index and size are kept rather than the requested ones, and the inner
		// "data" array becomes the page's skill list.
		result = RequestHelper.createListResultWithoutSize(
				data.optInt("index"), data.optInt("size"),
				SkillUtils.skillsFromJson(data.optJSONArray("data")));
	}

	public PagedResult getResult() {
		return result;
	}
}
