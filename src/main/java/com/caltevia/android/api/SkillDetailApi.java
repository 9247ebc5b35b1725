package com.caltevia.android.api;

import com.squareup.okhttp.Request;

import org.json.JSONObject;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;

/**
 * Fetches one skill by id from "/skill/details/{id}" and parses the response's data object into a
 * Skill. getSkill returns null until parseResponse has run.
 */
public abstract class SkillDetailApi extends BaseAPI {

    private String skillId;
    private Skill skill = null;

    public SkillDetailApi(String skillId) {
        this.skillId = skillId;
    }

    @Override
    public String getPath() {
        return "/skill/details/{0}".replace("{0}", skillId);
    }

    @Override
    protected void parseResponse(int httpCode, JSONObject jsonObject) {
        skill = SkillUtils.skillFromJson(jsonObject.optJSONObject("data"));
    }

    @Override
    public Request.Builder applyParams(Request.Builder builder) {
        return builder;
    }

    public Skill getSkill() {
        return skill;
    }
}
