/*
 * Updates a skill by posting its fields to "/skill/upd" and reads the saved skill back from the
 * response's data object. The constructor builds the whole form up front and keeps the builder in
 * params, so applyParams only finalizes it. getSkill returns null until parseResponse has run.
 */
package com.caltevia.android.api;

import android.text.TextUtils;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EditSkillAPI extends BaseAPI {
    /**
     * Filled once in the constructor; build() is called on it each time applyParams runs.
     */
    private RequestBuilder params = null;
    private Skill skill = null;


    public EditSkillAPI(String id, String title, String detail, DictItem type, Double fee, Integer degree, String where, JSONArray files) {
        Integer type_id = null;

        RequestBuilder builder =
                RequestHelper.createFormBuilder()
                        .addParam("id", id)
                        .addParam("title", title)
                        .addParam("description", detail)
                        .addParam("price", fee);
        // type is optional: when it is null, the "type" param receives a null Integer.
        if (type != null) {
            type_id = type.id;
        }
        this.params = builder
                        .addParam("type", type_id)
                        .addParam("place", where)
                        .addParam("score", degree);

        // files is optional: when it is null, no "files" param is added at all.
        if (files != null) {
            List<String> newFiles = new ArrayList<String>();
            
            for (int i = 0; i < files.length(); i++) {
                // Mixed arrays work: [{"path":"a.jpg"},"b.jpg"] collects "a.jpg" and "b.jpg". An
                // object with no path adds "", since optString defaults to the empty string.
                JSONObject jobj = files.optJSONObject(i);

                // entries are either objects with a "path" or plain strings
                if (jobj != null) {
                    newFiles.add(jobj.optString("path"));
                } else {
                    newFiles.add(files.optString(i));
                }
            }

            // An empty array is sent as the literal "[]", while a non-empty list is sent as
            // comma-joined paths such as "a.jpg,b.jpg", not as JSON.
            if (newFiles.size() == 0) {
                this.params.addParam("files", "[]");
            } else {
                this.params.addParam("files", TextUtils.join(",", newFiles));
            }
        }
    }

    @Override
    public String getPath() {
        return "/skill/upd";
    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        Request.Builder applied = request.post(params.build());
        return applied;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
        JSONObject data;
        
        data = resp.optJSONObject("data");
        
        // Conversion is left to SkillUtils; data is null if the response has no "data" object.
        this.skill = SkillUtils.skillFromJson(data);
    }

    public Skill getSkill() {
        Skill skill = this.skill;
        return skill;

    }

}
