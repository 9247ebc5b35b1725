/*
 * Places an order for a skill by posting a form to "/order/place". The Skill given to the
 * constructor supplies the product fields. The class stays abstract, so each use must subclass it.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Skill;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

public abstract class BuySkillAPI extends BaseAPI {

    public BuySkillAPI(Skill skill) {
        this.skill = skill;
    }

    @Override
    public String getPath() {
        return "/order/place";
    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        // Fields come from the skill: id as productId, description as productOwnId, and level
        // boxed to Double as amount; type is the fixed string "1". skill must be non-null here, or
        // the field reads throw.
        RequestBody params = RequestHelper.createFormBuilder().
                addParam("productId", skill.id).
                addParam("productOwnId", skill.description).
                addParam("amount", Double.valueOf(skill.level)).
                addParam("type", "1")
                .build();
        Request.Builder applied = request.post(params);
        return applied;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
        resp.optJSONObject("data");
    }
	
    // arguments
    private Skill skill = null;

}
