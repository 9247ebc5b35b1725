/*
 * Stores per-user settings in SharedPreferences: a lurk status, whether the search result list is
 * shown, and privacy levels for the WeChat ID, phone number and QQ number. Each call opens the
 * preference file named after the current user ID from AuthenticationHelper, so values follow
 * whoever is signed in at that moment. Status and privacy values are written as ints through
 * getValue and read back through fromValue. A null setting is written as 0, and a missing key
 * reads as 0. Writes use apply, which saves in the background, and one instance is shared through
 * getInstance.
 */
package com.caltevia.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.caltevia.android.R;
import com.caltevia.android.model.PrivacyLevel;

/**
 * 设置信息缓存帮助类
 */
public class SettingHelper {
    private static SettingHelper instance = null;

    public static SettingHelper getInstance() {
        if (instance == null) {
            synchronized (SettingHelper.class) {
                if (instance == null) instance = new SettingHelper();
            }
        }
        return instance;
    }
    
    /**
     * Returns the localized label for the three handled statuses, and null for a null status or
     * any other value.
     */
    public static String getLurkStatusText(Context context, LurkStatus status) {
        String txt = null;
        if (status == null) return txt;
        switch (status) {
        case PUBLIC:
            txt = context.getString(R.string.lurk_status_public);
            break;
        case LURK:
            txt =  context.getString(R.string.lurk_status_lurk);
            break;
        case DISABLE_NEARBY:
            txt = context.getString(R.string.lurk_status_disable_nearby);
            break;
        }
        return txt;
    }

    public void setLurkStatus(LurkStatus status) {
        this.getPreferences().edit().putInt("LurkStatus", status == null ? 0 : status.getValue()).apply();
    }

    public LurkStatus getLurkStatus() {
        return LurkStatus.fromValue(this.getPreferences().getInt("LurkStatus", 0));
    }

    public void setSearchResultListVisibility(boolean b) {
        this.getPreferences().edit().putBoolean("SearchResultListVisibility", b).apply();
    }

    public boolean isSearchResultListVisibility() {
        // Defaults to true, so the list stays visible until it is turned off.
        return this.getPreferences().getBoolean("SearchResultListVisibility", true);
    }

    public void setMyWeChatIdVisibility(PrivacyLevel privacyLevel) {
        this.getPreferences().edit().putInt("myWeChatIdVisibility", privacyLevel == null ? 0 : privacyLevel.getValue()).apply();
    }

    public PrivacyLevel getMyWeChatIdVisibility() {
        return PrivacyLevel.fromValue(this.getPreferences().getInt("myWeChatIdVisibility", 0));
    }

    public void setMyPhoneNumberVisibility(PrivacyLevel privacyLevel) {
        this.getPreferences().edit().putInt("myPhoneNumberVisibility", privacyLevel == null ? 0 : privacyLevel.getValue()).apply();
    }

    public PrivacyLevel getMyPhoneNumberVisibility() {
        return PrivacyLevel.fromValue(this.getPreferences().getInt("myPhoneNumberVisibility", 0));
    }

    public void setMyQQNumberVisibility(PrivacyLevel privacyLevel) {
        this.getPreferences().edit().putInt("myQQNumberVisibility", privacyLevel == null ? 0 : privacyLevel.getValue()).apply();
    }

    public PrivacyLevel getMyQQNumberVisibility() {
        return PrivacyLevel.fromValue(this.getPreferences().getInt("myQQNumberVisibility", 0));
    }

    /**
     * The file name is rebuilt on each call, so a change of signed-in user switches files at once.
     */
    protected SharedPreferences getPreferences() {
        return CacheHelper.getPrefs("user.preference." + AuthenticationHelper.getInstance().getUserId());
    }
}
