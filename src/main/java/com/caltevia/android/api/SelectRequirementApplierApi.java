/*
 * Toggles whether an applier is chosen for a requirement. The action is fixed at construction from
 * the applier's current selected flag. For requirement "7" and an unselected applier "9", the path
 * is "/requirement/7/applied/choose/9". applier must be non-null.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;

import org.json.JSONObject;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.RequirementApplication;

public abstract class SelectRequirementApplierApi extends BaseAPI {
    private Requirement requirement = null;
    private RequirementApplication applier = null;
    private SelectState state = null;

    public SelectRequirementApplierApi(Requirement requirement, RequirementApplication applier) {
        this.requirement = requirement;
        this.applier = applier;
        state = applier.selected ? SelectState.UNSELECT : SelectState.SELECT;
    }

    @Override
    public String getPath() {
        return "/requirement/{0}/applied/{1}/{2}"
                .replace("{0}", requirement.id)
                .replace("{1}", (state == SelectState.SELECT ? "choose" : "unchoose"))
                .replace("{2}", applier.id)
                ;
    }

    @Override
    protected void parseResponse(int httpCode, JSONObject jsonObject) {
        // Updates the same RequirementApplication the caller passed in: true after choose, false
        // after unchoose.
        applier.selected = state == SelectState.SELECT;
    }

    @Override
    public Request.Builder applyParams(Request.Builder builder) {
        return builder;
    }

    public RequirementApplication getApplier() {
        return applier;
    }
}
