package com.caltevia.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.EditText;

import com.caltevia.android.App;

/**
 * 缓存帮助类: named SharedPreferences of the app, and the small values kept between runs (the last
 * phone number typed in, the last location fix, one-time flags).
 */
public class CacheHelper {

    public static SharedPreferences getPrefs(String name) {
        return App.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void savePhone(String phone) {
        getCache().edit().putString("phone", phone).apply();
    }

    /**
     * Puts the saved phone number into an empty field, with the cursor after it. A field that
     * already holds text is left as it is.
     */
    public static void fillPhone(EditText editText) {
        String phone = getCache().getString("phone", null);
        if (TextUtils.isEmpty(phone) || editText.getText().length() > 0) {
            return;
        }
        editText.setText(phone);
        editText.setSelection(phone.length());
    }

    /**
     * A flag that is false until set, kept per key (for example per user id).
     */
    public static boolean getFlag(String key) {
        return getCache().getBoolean("flag." + key, false);
    }

    public static void setFlag(String key, boolean flag) {
        getCache().edit().putBoolean("flag." + key, flag).apply();
    }

    /**
     * The latitude of the last location fix, or null before the first fix.
     */
    public static String getLatitude() {
        return getCache().getString("latitude", null);
    }

    public static void setLatitude(String latitude) {
        getCache().edit().putString("latitude", latitude).apply();
    }

    /**
     * The longitude of the last location fix, or null before the first fix.
     */
    public static String getLongitude() {
        return getCache().getString("longitude", null);
    }

    public static void setLongitude(String longitude) {
        getCache().edit().putString("longitude", longitude).apply();
    }

    private static SharedPreferences getCache() {
        return getPrefs("app.cache");
    }
}
