/*
 * Checks for a newer app version at a fixed path, never cached, and keeps the version string and
 * download URL for the getters. Codes 0, 10011 and 10012 all count as success. parseResponse reads
 * data only when the code is not 0, so after a 0 both getters return null.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class VersionCheckAPI extends BaseAPI {

    public VersionCheckAPI() {
    }

    @Override
    public String getPath() {
        // The version segment is always 9, giving "/caltevia/check/version/9/".
        String path = "/caltevia/check/version/{0}/".replace("{0}", String.valueOf(9));
        return path;

    }

    @Override
    public Request.Builder applyParams(Request.Builder request) {
        return request;
    }
	
    @Override
    protected void parseResponse(int code, JSONObject resp) {
        if (code == 0) {
            
        }
        else 
        {
            // For any code other than 0 that reaches here, data must be present, or optString
            // throws; missing keys give "".
            JSONObject data = resp.optJSONObject("data");
            this.version = data.optString("version");
            this.downloadUrl = data.optString("downloadUrl");
        }
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    private String version = null;
    private String downloadUrl = null;

    public String getVersion() {
        String version = this.version;
        return version;

    }

    public String getDownloadUrl() {
        String downloadUrl = this.downloadUrl;
        return downloadUrl;

    }

    @Override
    protected boolean isSuccess(int code) {
        boolean z;
        // 10011 and 10012 have no case in ErrorCode, so getMessage returns the caller's default
        // for them.
        if (code == 0) {
            z = true;
            
        } else if (10011 == code) {
            z = true;
            
        } else if (10012 == code) {
            z = true;
            
        } else {
            z = false;
            
        }
        return z;
    }
	
}
