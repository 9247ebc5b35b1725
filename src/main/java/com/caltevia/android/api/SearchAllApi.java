/*
 * Search request with a scope: 0 searches users and skills, 1 searches users only, 2 searches
 * skills only. It posts a form with the page index, the keyword and, when available, the cached
 * location. The response is parsed into a PagedResult for users, for skills, or for both,
 * depending on scope.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.squareup.okhttp.Request;

import java.util.List;

import org.json.JSONObject;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.RequestHelper;

public abstract class SearchAllApi extends BaseAPI {
    private String keyword = null;
    private int scope = 0;
    private int page = 0;

    private PagedResult userPage = null;
    private PagedResult skillPage = null;

    public SearchAllApi(String keyword, int page, int scope) {
        this.keyword = keyword;
        this.scope = scope;
        this.page = page;
    }

    @Override
    public String getPath() {
        // Scope 0 gives "/search" and 1 gives "/search/1"; any other value, including 2, gives
        // "/search/2".
        return "/search" + (0 == scope ? "" : (1 == scope ? "/1" : "/2"));
    }

    @Override
    protected void parseResponse(int httpCode, JSONObject responseJson) {
        // A scope outside 0 to 2 matches no case, so neither page is set and both getters return
        // null.
        switch (scope) {
            case 0:
                parseAll(responseJson);
                break;
            case 1:
                parseUsers(responseJson);
                break;
            case 2:
                parseSkills(responseJson);
                break;
        }
    }

    @Override
    public Request.Builder applyParams(Request.Builder builder) {
        RequestBuilder formBuilder = RequestHelper.createFormBuilder()
                .addParam("index", page)
                .addParam("params[searchText]", keyword)
                ;
        String latitude = CacheHelper.getLatitude();
        String longitude = CacheHelper.getLongitude();
        // 仅在经纬度都有值时提交位置
        if (TextUtils.isEmpty(latitude)) {
        } else if (TextUtils.isEmpty(longitude)) {
        } else {
            formBuilder.addParam("latitude", latitude);
            formBuilder.addParam("longitude", longitude);
        }
        // The form is sent as a POST body built from the params above.
        return builder.post(formBuilder.build());
    }

    /**
     * Combined response: data holds a shared index and size, plus sub-objects keyed "1" for users
     * and "2" for skills. Each sub-object has its own "data" array and "total"; a missing total
     * becomes 0.
     */
    protected void parseAll(JSONObject responseJson) {
        JSONObject dataJson = responseJson.optJSONObject("data");
        int index = dataJson.optInt("index");
        int size = dataJson.optInt("size");

        JSONObject userScopedJson = dataJson.optJSONObject("1");
        List<User> userList = UserUtils.usersFromJson(userScopedJson.optJSONArray("data"));
        userPage = RequestHelper.createListResult(
                index, size, userScopedJson.optInt("total", 0), userList);

        JSONObject skillScopedJson = dataJson.optJSONObject("2");
        List<Skill> skillList = SkillUtils.skillsFromJson(skillScopedJson.optJSONArray("data"));
        skillPage = RequestHelper.createListResult(
                index, size, skillScopedJson.optInt("total", 0), skillList);
    }

    /**
     * Single-scope response: the list and total sit directly in data. skillPage stays null for
     * this scope.
     */
    protected void parseUsers(JSONObject responseJson) {
        JSONObject dataJson = responseJson.optJSONObject("data");
        int index = dataJson.optInt("index");
        int size = dataJson.optInt("size");

        List<User> users = UserUtils.usersFromJson(dataJson.optJSONArray("data"));
        userPage = RequestHelper.createListResult(
                index, size, dataJson.optInt("total", 0), users);
    }

    /**
     * Same shape as parseUsers, but for skills; userPage stays null.
     */
    protected void parseSkills(JSONObject responseJson) {
        JSONObject dataJson = responseJson.optJSONObject("data");
        int index = dataJson.optInt("index");
        int size = dataJson.optInt("size");

        List<Skill> skills = SkillUtils.skillsFromJson(dataJson.optJSONArray("data"));
        skillPage = RequestHelper.createListResult(
                index, size, dataJson.optInt("total", 0), skills);
    }

    public PagedResult getUserPage() {
        return userPage;
    }

    public PagedResult getSkillPage() {
        return skillPage;
    }
}
