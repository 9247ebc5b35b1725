/*
 * Requests one page of requirements for a type by POSTing form parameters to a type-specific path,
 * then turns the JSON reply into a PagedResult. Subclasses supply onSuccess and onError.
 * parseResponse sets result before onSuccess is posted, so getResult is meaningful only from
 * onSuccess on.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.DictItemUtils;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;

import java.util.List;

import org.json.JSONObject;

public abstract class RequirementListAPI extends BaseAPI {

  final int index;
  String title = null;
  List tags = null;
  String sortBy = null;
  String type = null;
  int size;
  private PagedResult result = null;

  /**
   * Both short constructors fix the page size at 5 and leave title, tags and sortBy unset.
   */
  public RequirementListAPI(String type, int index) {
    this(type, index, null, null, null, 5);
  }

  public RequirementListAPI(int index) {
    this(null, index, null, null, null, 5);
  }

  public RequirementListAPI(String type, int index, String title, List tags, String sortBy, int size) {
    this.type = type;
    this.index = index;
    this.size = size;
    this.title = title;
    this.tags = tags;
    this.sortBy = sortBy;
  }

  public PagedResult getResult() {
    return result;
  }

  @Override public String getPath() {
    // An empty or null type is replaced by "0" and stored back, so later calls see "0" too; type
    // "3" gives "/requirement/3/list/".
    if (TextUtils.isEmpty(type)) {
      type = "0";
    }

    return "/requirement/{0}/list/".replace("{0}", type);
  }

  @Override public Request.Builder applyParams(Request.Builder request) {
    RequestBuilder builder = RequestHelper.createFormBuilder();
    // index and title are always sent. sortBy, the joined tag ids and size are sent only when
    // non-empty or positive, so size 0 sends no size field.
    builder.addParam("index", String.valueOf(index))
        .addParam("title", title);
    if (!TextUtils.isEmpty(sortBy)) {
      builder.addParam("sortBy", sortBy);
    }
    if (tags != null && tags.size() > 0) {
      String joinIds = DictItemUtils.joinIds(tags);
      builder.addParam("tags", joinIds);
    }
    if (size > 0) {
      builder.addParam("size", String.valueOf(size));
    }
    return request.post(builder.build());
  }

  @Override protected void parseResponse(int code, JSONObject response) {
    JSONObject data = response.optJSONObject("data");
    result = RequestHelper.createListResultWithoutSize(
        data.optInt("index"), data.optInt("size"),
        RequirementUtils.fromJsonArray(data.optJSONArray("data"))
    );
  }
}
