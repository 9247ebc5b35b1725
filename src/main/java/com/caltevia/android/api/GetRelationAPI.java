/*
 * Fetches the relation types for a user from "/relation/{id}/types". The class is concrete, with
 * an empty parseResponse and onSuccess, so nothing from the response is kept.
 */
package com.caltevia.android.api;

import android.util.Log;

import com.caltevia.android.api.base.BaseAPI;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public class GetRelationAPI extends BaseAPI {

    public GetRelationAPI(String userId) {
        this.userId = userId;
    }

    @Override
    public String getPath() {
        return "/relation/{0}/types".replace("{0}", this.userId);
    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        return request;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String error, Throwable e) {
        // Errors are only logged at debug level, with an empty tag and message.
        Log.d("", "");
    }
	
    private String userId;

}
