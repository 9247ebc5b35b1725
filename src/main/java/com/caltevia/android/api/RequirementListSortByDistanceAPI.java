/*
 * Requests one page of requirements from the nearby list endpoint, with every parameter in the
 * query string of the path instead of a request body. getPath reads the cached coordinates each
 * time it runs, so the URL uses whatever location is stored when the request is built.
 * parseResponse fills result before onSuccess is posted, as in the other list request.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.DictItemUtils;
import com.caltevia.android.model.RequirementUtils;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public abstract class RequirementListSortByDistanceAPI extends BaseAPI {

  final int index;
  String title = null;
  List tags = null;
  String sortBy = null;
  int size;
  private PagedResult result = null;

  public RequirementListSortByDistanceAPI(int index, String title, List tags, String sortBy, int size) {
    this.index = index;
    this.size = size;
    this.title = title;
    this.tags = tags;
    this.sortBy = sortBy;
  }

  /**
   * Leaves title, sortBy and size at their defaults. An empty or null tag array becomes null tags,
   * and size 0 is later sent as 5.
   */
  public RequirementListSortByDistanceAPI(int index, DictItem... filterTags) {
    this.index = index;
    this.tags = filterTags == null || filterTags.length <= 0 ? null : Arrays.asList(filterTags);
  }

  public RequirementListSortByDistanceAPI(int index, String title) {
    this(index, title, null, null, 5);
  }

  public PagedResult getResult() {
    return result;
  }

  @Override public String getPath() {
    String latitude = CacheHelper.getLatitude();
    String longitude = CacheHelper.getLongitude();

    // Latitude and longitude are added only when both are non-empty; otherwise the same query is
    // built without them. In both branches a non-positive size is sent as 5.
    if (!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)) {
      return RequestHelper.createQueryBuilder()
          .addParam("index", index)
          .addParam("size", size > 0 ? size : 5)
          .addParam("params[title]", title)
          .addParam("params[sortBy]", sortBy)
          .addParam("params[types]", DictItemUtils.joinIds(tags))
          .addParam("latitude", latitude)
          .addParam("longitude", longitude)
          .buildUrl("/requirement/nearby/list");
    } else {
      return RequestHelper.createQueryBuilder()
          .addParam("index", index)
          .addParam("size", size > 0 ? size : 5)
          .addParam("params[title]", title)
          .addParam("params[sortBy]", sortBy)
          .addParam("params[types]", DictItemUtils.joinIds(tags))
          .buildUrl("/requirement/nearby/list");
    }
  }

  /**
   * Every parameter is already in the URL from getPath, so the builder is returned unchanged.
   */
  @Override public Request.Builder applyParams(Request.Builder request) {
    return request;
  }

  @Override protected void parseResponse(int code, JSONObject response) {
    JSONObject data = response.optJSONObject("data");
    result = RequestHelper.createListResultWithoutSize(
        data.optInt("index"), data.optInt("size"),
        RequirementUtils.fromJsonArray(data.optJSONArray("data"))
    );
  }
}
