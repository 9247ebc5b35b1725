package com.caltevia.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caltevia.android.App;
import com.caltevia.android.common.Callback;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.auth.LandingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录信息帮助类: the signed-in user, its id, the access token and the remarks (names the user
 * gave to others). All of it is kept in SharedPreferences, so a sign-in survives a restart.
 */
public class AuthenticationHelper {
    private static AuthenticationHelper instance = null;

    private App application = null;
    private User currentUser = null;

    public static AuthenticationHelper getInstance() {
        if (instance == null) {
            synchronized (AuthenticationHelper.class) {
                if (instance == null) instance = new AuthenticationHelper();
            }
        }
        return instance;
    }

    /**
     * Signed in means both a user id and an access token are saved.
     */
    public static boolean isLoggedIn() {
        AuthenticationHelper helper = getInstance();
        return !TextUtils.isEmpty(helper.getUserId()) && !TextUtils.isEmpty(helper.getAccessToken());
    }

    /**
     * The application whose preferences hold the sign-in. Must be set before anything is read.
     */
    public void setApplication(App application) {
        this.application = application;
    }

    /**
     * Runs the callback at once when signed in; otherwise opens the landing screen to sign in or
     * sign up, and the callback is not run.
     */
    public void requireLogin(Activity activity, Callback callback) {
        if (isLoggedIn()) {
            callback.execute();
            return;
        }
        activity.startActivity(new Intent(activity, LandingActivity.class));
    }

    /**
     * The saved user, or null when none is saved. A cleared user id (see saveUserId) keeps the
     * user, so its phone is still known when the password is asked for again.
     */
    public User getCurrentUser() {
        if (currentUser == null) {
            String json = getPreferences().getString("user", null);
            if (json != null) {
                currentUser = UserUtils.parseUser(json);
            }
        }
        return currentUser;
    }

    /**
     * Saves the user and its id. Null signs out: user, id, token and remarks are all removed.
     */
    public void saveUser(User user) {
        currentUser = user;
        if (user == null) {
            getPreferences().edit().clear().apply();
            return;
        }
        getPreferences().edit()
                .putString("user", UserUtils.toJson(user).toString())
                .putString("userId", user.id)
                .apply();
    }

    public String getUserId() {
        return getPreferences().getString("userId", null);
    }

    public void saveUserId(String userId) {
        getPreferences().edit().putString("userId", userId).apply();
    }

    public String getAccessToken() {
        return getPreferences().getString("accessToken", null);
    }

    public void saveAccessToken(String accessToken) {
        getPreferences().edit().putString("accessToken", accessToken).apply();
    }

    /**
     * Replaces all remarks with those of the sign-in reply: objects holding "remarkedUserId" and
     * "remark". Null clears them.
     */
    public void saveRemarks(JSONArray remarks) {
        JSONObject map = new JSONObject();
        for (int i = 0; remarks != null && i < remarks.length(); i++) {
            JSONObject item = remarks.optJSONObject(i);
            if (item == null) continue;
            try {
                map.put(item.optString("remarkedUserId"), item.optString("remark"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getPreferences().edit().putString("remarks", map.toString()).apply();
    }

    public void saveRemark(String userId, String remark) {
        JSONObject map = getRemarks();
        try {
            map.put(userId, remark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getPreferences().edit().putString("remarks", map.toString()).apply();
    }

    /**
     * The remark given to the user with this id, or null when it has none.
     */
    public String getRemark(String userId) {
        JSONObject map = getRemarks();
        return map.has(userId) ? map.optString(userId) : null;
    }

    protected JSONObject getRemarks() {
        try {
            return new JSONObject(getPreferences().getString("remarks", "{}"));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    protected SharedPreferences getPreferences() {
        return application.getSharedPreferences("authentication", Context.MODE_PRIVATE);
    }
}
