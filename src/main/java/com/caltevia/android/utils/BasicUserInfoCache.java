package com.caltevia.android.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.easemob.easeui.domain.EaseUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用户基本信息缓存: the users met so far (senders of chat messages, owners of skills and
 * requirements, ...) by id, so chat screens can show their names and avatars. saveCache keeps them
 * for the next run.
 */
public class BasicUserInfoCache {
    private static BasicUserInfoCache instance = null;

    private final Map<String, User> users = new LinkedHashMap<>();

    public static BasicUserInfoCache getInstance() {
        if (instance == null) {
            synchronized (BasicUserInfoCache.class) {
                if (instance == null) {
                    BasicUserInfoCache cache = new BasicUserInfoCache();
                    cache.loadCache();
                    instance = cache;
                }
            }
        }
        return instance;
    }

    /**
     * The user of a JSON object in the server's form, as chat messages carry it under "user".
     */
    public static User parseUser(JSONObject json) {
        return UserUtils.userFromJson(json);
    }

    public static JSONObject toJson(User user) {
        return UserUtils.toJson(user);
    }

    /**
     * Adds or replaces the user under its id. A null user or one without an id is not kept.
     */
    public void putUser(User user) {
        if (user == null || TextUtils.isEmpty(user.id)) {
            return;
        }
        synchronized (users) {
            users.put(user.id, user);
        }
    }

    /**
     * The cached user with this id, or null.
     */
    public User getUser(String userId) {
        synchronized (users) {
            return users.get(userId);
        }
    }

    /**
     * The chat profile (nick name and avatar) of the cached user with this id, or null when the
     * user is not cached.
     */
    public EaseUser getEaseUser(String userId) {
        User user = getUser(userId);
        if (user == null) {
            return null;
        }
        EaseUser easeUser = new EaseUser(userId);
        easeUser.setNick(user.name);
        easeUser.setAvatar(UserUtils.getThumbnailUrl(user, 0));
        return easeUser;
    }

    /**
     * Writes all cached users to the preferences; the next run starts with them.
     */
    public void saveCache() {
        JSONArray array = new JSONArray();
        synchronized (users) {
            for (User user : users.values()) {
                JSONObject json = UserUtils.toJson(user);
                if (json != null) {
                    array.put(json);
                }
            }
        }
        getPreferences().edit().putString("users", array.toString()).apply();
    }

    protected void loadCache() {
        String saved = getPreferences().getString("users", null);
        if (saved == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                putUser(UserUtils.userFromJson(array.optJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected SharedPreferences getPreferences() {
        return CacheHelper.getPrefs("basic.user.info");
    }
}
