/*
 * Saves a user's privacy settings by posting them to "/profile/setting" and reads the stored
 * settings back from the response. The constructor only keeps the five choices, and applyParams
 * turns each into an integer form field. parseResponse fills a second set of fields exposed by the
 * getters, which hold their defaults until a response is parsed.
 */
package com.caltevia.android.api;

import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.utils.LurkStatus;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.Request;

import org.json.JSONObject;

public abstract class UserSettingAPI extends BaseAPI {


    /**
     * Any argument may be null, which sends a null Integer for that field.
     */
    public UserSettingAPI(Boolean allowFind, LurkStatus display, PrivacyLevel phoneDisplay, PrivacyLevel weixinDisplay, PrivacyLevel qqDisplay) {
        this.allowFind = allowFind;
        this.display = display;
        this.phoneDisplay = phoneDisplay;
        this.weixinDisplay = weixinDisplay;
        this.qqDisplay = qqDisplay;
    }
	
    @Override
    public String getPath() {
        return "/profile/setting";
    }
	
    @Override
    public Request.Builder applyParams(Request.Builder request) {
        // A fresh form is built from the fields on every call, so repeated calls send the same
        // values.
        final RequestBuilder builder = RequestHelper.createFormBuilder();
        
        Integer allow_find;
        if (this.allowFind == null) {
            allow_find = null;
        } else {
            // The Boolean maps to 1 or 0, e.g. TRUE sends allowFind=1.
            allow_find = this.allowFind ? 1 : 0;
        }
        builder.addParam("allowFind", allow_find);
        
        Integer display;
        if (this.display == null) {
            display = null;
        } else {
            // Enums are sent as getValue(), the same integers that fromValue reads back in
            // parseResponse.
            display = this.display.getValue();
        }
        builder.addParam("display", display);
        
        Integer phoneDisplay;
        if (this.phoneDisplay == null) {
            phoneDisplay = null;
        } else {
            phoneDisplay = this.phoneDisplay.getValue();
        }
        builder.addParam("phoneDisplay", phoneDisplay);
        
        Integer weixinDisplay;
        if (this.weixinDisplay == null) {
            weixinDisplay = null;
        } else {
            weixinDisplay = this.weixinDisplay.getValue();
        }
        builder.addParam("weixinDisplay", weixinDisplay);
        
        Integer qqDisplay;
        if (this.qqDisplay == null) {
            qqDisplay = null;
        } else {
            qqDisplay = this.qqDisplay.getValue();
        }
        builder.addParam("qqDisplay", qqDisplay);

        Request.Builder applied = request.post(builder.build());
        return applied;
    }

    @Override
    protected void parseResponse(int code, JSONObject resp) {
        JSONObject data;
        
        data = resp.optJSONObject("data");
        boolean z;
        // Only exactly 1 counts as allowed; 0, any other value, or a missing key (optInt gives 0)
        // reads as false.
        if (data.optInt("allowFind") == 1) {
            z = true;
        } else {
            z = false;
        }
        this.findAllowed = z;
        
        // A missing key reaches fromValue as 0; what that maps to is left to LurkStatus and
        // PrivacyLevel.
        this.displayPref = LurkStatus.fromValue(data.optInt("display"));
        this.phoneDisplayPref = PrivacyLevel.fromValue(data.optInt("phoneDisplay"));
        this.weixinDisplayPref = PrivacyLevel.fromValue(data.optInt("weixinDisplay"));
        this.qqDisplayPref = PrivacyLevel.fromValue(data.optInt("qqDisplay"));
    }

    /**
     * Request inputs; the false default is always overwritten by the constructor.
     */
    private Boolean allowFind = false;
    private LurkStatus display = null;
    private PrivacyLevel phoneDisplay = null;
    private PrivacyLevel weixinDisplay = null;
    private PrivacyLevel qqDisplay = null;
    
    /**
     * Results read by parseResponse; the getters below return these, not the request inputs.
     */
    private boolean findAllowed = false;
    private LurkStatus displayPref = null;
    private PrivacyLevel phoneDisplayPref = null;
    private PrivacyLevel weixinDisplayPref = null;
    private PrivacyLevel qqDisplayPref = null;

    public boolean isFindAllowed() {
        boolean z = this.findAllowed;
        return z;
    }

    public LurkStatus getDisplayPref() {
        LurkStatus displayPref = this.displayPref;
        return displayPref;

    }


    public PrivacyLevel getPhoneDisplayPref() {
        PrivacyLevel phoneDisplayPref = this.phoneDisplayPref;
        return phoneDisplayPref;

    }

    public PrivacyLevel getWeixinDisplayPref() {
        PrivacyLevel weixinDisplayPref = this.weixinDisplayPref;
        return weixinDisplayPref;

    }

    public PrivacyLevel getQqDisplayPref() {
        PrivacyLevel qqDisplayPref = this.qqDisplayPref;
        return qqDisplayPref;

    }
}
