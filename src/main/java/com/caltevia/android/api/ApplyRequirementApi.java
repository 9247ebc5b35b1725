/*
 * Request for applying to a requirement. The path carries the requirement id; for id "42" it
 * becomes "/requirement/apply/42". applyParams leaves the builder unchanged.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;

import org.json.JSONObject;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplication;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;

public abstract class ApplyRequirementApi extends BaseAPI {
    private Requirement requirement = null;
    private RequirementApplication applier = null;

    public ApplyRequirementApi(Requirement requirement) {
        this.requirement = requirement;
    }

    @Override
    public String getPath() {
        return "/requirement/apply/{0}".replace("{0}", requirement.id);
    }

    @Override
    protected void parseResponse(int httpCode, JSONObject jsonObject) {
        User user = AuthenticationHelper.getInstance().getCurrentUser();
        applier = new RequirementApplication();
        applier.id = user.id;
        applier.name = user.name;
        applier.company = user.company;
        applier.distance = 0;
        applier.birthday = user.birthday;
        applier.gender = user.gender;
        applier.profession = user.profession;
        applier.photo = user.photos;
        applier.experience = user.experience;
    }

    @Override
    public Request.Builder applyParams(Request.Builder builder) {
        return builder;
    }

    public RequirementApplication getApplier() {
        return applier;
    }
}
