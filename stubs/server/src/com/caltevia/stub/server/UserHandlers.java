/*
 * Part of the stand-in for the app's own backend (see StubServer): accounts and people. Phone
 * check, verification codes, sign-up, sign-in, sign-out, passwords, profile, privacy settings,
 * position, version check, follow relations and contact lists, remarks and the user's own tags.
 */
package com.caltevia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.caltevia.stub.server.StubServer.ApiException;
import com.caltevia.stub.server.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class UserHandlers {
    /** What /user/upd stores. "phone" is left out: it stays the sign-in phone that passwords hash with. */
    private static final Set<String> PROFILE_KEYS = Set.of("name", "blink", "birthday", "region", "company",
            "profession", "homepage", "qq", "weixin", "email", "frequently", "office", "home", "address",
            "interests", "nativePlace", "gender", "marital", "revenue", "experience",
            "industry.id", "photo");

    private final StubServer server;
    private final Store store;

    private UserHandlers(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(StubServer s) {
        UserHandlers h = new UserHandlers(s);
        s.route("/auth/exists/([^/]+)", false, h::exists);
        s.route("/phone/([^/]+)/vcode/(\\d+)", false, h::vcode);
        s.route("/auth/register", false, h::register);
        s.route("/auth/login", false, h::login);
        s.route("/auth/logout", true, h::logout);
        s.route("/auth/forget/pwd", false, h::forgotPassword);
        s.route("/user/upd/pwd", true, h::changePassword);
        s.route("/user/upd", true, h::updateProfile);
        s.route("/user/details", true, h::details);
        s.route("/profile/setting", true, h::settings);
        s.route("/lbs/location/refresh", true, h::position);
        s.route("/caltevia/check/version/(\\d+)", false, h::version);
        s.route("/relation/(follow|unfollow)/([^/]+)", true, h::follow);
        s.route("/relation/list", true, h::contacts);
        s.route("/relation/([^/]+)/types", true, h::relation);
        s.route("/remark/setting", true, h::remark);
        s.route("/dict/my/tags/upd(?:/([^/]*))?", true, h::myTags);
    }

    /**
     * 20000: the phone has no account; 20001: it has one. The app counts both as success. These
     * are the meanings its messages give them (ErrorCode: 20000 "phone number not exist";
     * SignUpActivity.showCheckError: 20001 "phone registered"; ForgotPasswordActivity: 20000).
     */
    private JsonElement exists(Req r) throws ApiException {
        if (store.userByPhone(r.group(1)) != null) {
            throw new ApiException(20001, "该手机号已注册");
        }
        throw new ApiException(20000, "该手机号未注册");
    }

    /** Type 1 is for sign-up, type 2 for a forgotten password. */
    private JsonElement vcode(Req r) throws ApiException {
        String phone = r.group(1);
        boolean registered = store.userByPhone(phone) != null;
        if ("1".equals(r.group(2)) && registered) {
            throw new ApiException(20001, "该手机号已注册");
        }
        if ("2".equals(r.group(2)) && !registered) {
            throw new ApiException(20000, "该手机号未注册");
        }
        store.newCode(phone);
        return null;
    }

    private JsonElement register(Req r) throws ApiException {
        String phone = r.required("phone");
        String pwd = r.required("pwd");
        if (store.userByPhone(phone) != null) {
            throw new ApiException(20001, "该手机号已注册");
        }
        if (!store.useCode(phone, r.param("vcode"))) {
            throw new ApiException(10005, "验证码错误");
        }
        User u = new User(store.newId("u"), phone, pwd);
        store.users.put(u.id, u);
        JsonObject data = store.userJson(u, u, null);
        data.addProperty("accessToken", store.issueToken(u));
        return data;
    }

    private JsonElement login(Req r) throws ApiException {
        User u = store.userByPhone(r.required("phone"));
        if (u == null) {
            throw new ApiException(20000, "该手机号未注册");
        }
        if (!u.pwd.equals(r.param("pwd"))) {
            throw new ApiException(20002, "手机号和密码不匹配");
        }
        JsonObject data = store.userJson(u, u, null);
        data.addProperty("accessToken", store.issueToken(u));
        JsonArray remarks = new JsonArray();
        u.remarks.forEach((id, text) -> remarks.add(remarkJson(id, text)));
        data.add("remarks", remarks);
        JsonObject profile = settingsJson(u);
        profile.addProperty("allowFind", u.allowFind); // read here with optBoolean
        data.add("profile", profile);
        return data;
    }

    private JsonElement logout(Req r) {
        store.dropToken(r.param("access_token"));
        return null;
    }

    private JsonElement forgotPassword(Req r) throws ApiException {
        String phone = r.required("phone");
        String pwd = r.required("pwd");
        User u = store.userByPhone(phone);
        if (u == null) {
            throw new ApiException(20000, "该手机号未注册");
        }
        if (!store.useCode(phone, r.param("vcode"))) {
            throw new ApiException(10005, "验证码错误");
        }
        u.pwd = pwd;
        JsonObject data = store.userJson(u, u, null);
        data.addProperty("accessToken", store.issueToken(u));
        return data;
    }

    private JsonElement changePassword(Req r) throws ApiException {
        String newPwd = r.required("newPwd");
        if (!r.user.pwd.equals(r.param("oldPwd"))) {
            throw new ApiException(20002, "原密码不正确");
        }
        r.user.pwd = newPwd;
        return null;
    }

    private JsonElement updateProfile(Req r) throws ApiException {
        String industry = r.param("industry.id");
        if (industry != null && store.dictItem("industries", Store.toInt(industry)) == null) {
            throw new ApiException(10007, "行业不存在");
        }
        r.params.forEach((k, v) -> {
            if (PROFILE_KEYS.contains(k)) {
                r.user.fields.put(k, v);
            }
        });
        if (r.param("phonePrivacy") != null) { // the sign-up form's answer is the phone's visibility setting
            r.user.phoneDisplay = r.intParam("phonePrivacy");
        }
        r.user.status = r.user.name().isEmpty() ? 1 : 0;
        return store.userJson(r.user, r.user, r.position());
    }

    /** One user's profile with their skills; no id means the signed-in user. */
    private JsonElement details(Req r) throws ApiException {
        String id = r.param("id");
        User u = id == null ? r.user : store.users.get(id);
        if (u == null) {
            throw new ApiException(10007, "用户不存在");
        }
        return store.userWithSkills(u, r.user, r.position());
    }

    private JsonElement settings(Req r) {
        User u = r.user;
        if (r.param("allowFind") != null) {
            u.allowFind = "1".equals(r.param("allowFind"));
        }
        u.display = r.param("display") != null ? r.intParam("display") : u.display;
        u.phoneDisplay = r.param("phoneDisplay") != null ? r.intParam("phoneDisplay") : u.phoneDisplay;
        u.weixinDisplay = r.param("weixinDisplay") != null ? r.intParam("weixinDisplay") : u.weixinDisplay;
        u.qqDisplay = r.param("qqDisplay") != null ? r.intParam("qqDisplay") : u.qqDisplay;
        JsonObject data = settingsJson(u);
        data.addProperty("allowFind", u.allowFind ? 1 : 0); // read here with optInt
        return data;
    }

    private JsonObject settingsJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("display", u.display);
        o.addProperty("phoneDisplay", u.phoneDisplay);
        o.addProperty("weixinDisplay", u.weixinDisplay);
        o.addProperty("qqDisplay", u.qqDisplay);
        return o;
    }

    private JsonElement position(Req r) throws ApiException {
        Double lat = r.doubleParam("latitude");
        Double lng = r.doubleParam("longitude");
        if (lat == null || lng == null) {
            throw new ApiException(10004, "缺少经纬度");
        }
        User u = r.user;
        u.latitude = lat;
        u.longitude = lng;
        u.locationAddress = r.param("address");
        u.locationId = r.param("id") != null ? r.param("id") : (u.locationId != null ? u.locationId : store.newId("l"));
        u.latestTime = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("id", u.locationId);
        data.addProperty("latitude", lat);
        data.addProperty("longitude", lng);
        Store.put(data, "address", u.locationAddress);
        return data;
    }

    /** 0: up to date; 10012: a newer version; 10011: a newer version that must be installed. */
    private JsonElement version(Req r) throws ApiException {
        if (server.versionCode <= Integer.parseInt(r.group(1))) {
            throw new ApiException(0, "已是最新版本");
        }
        JsonObject data = new JsonObject();
        data.addProperty("version", server.versionName);
        data.addProperty("downloadUrl", server.uploadUrl() + "/download/caltevia-" + server.versionName + ".apk");
        if (server.versionForced) {
            throw new ApiException(10011, "发现新版本，请更新后使用", data);
        }
        throw new ApiException(10012, "发现新版本", data);
    }

    private User other(Req r, String id) throws ApiException {
        User u = store.users.get(id);
        if (u == null) {
            throw new ApiException(10007, "用户不存在");
        }
        return u;
    }

    private JsonElement follow(Req r) throws ApiException {
        User u = other(r, r.group(2));
        boolean follow = "follow".equals(r.group(1));
        if (u == r.user) {
            throw new ApiException(10004, "不能关注自己");
        }
        if (follow ? !r.user.follows.add(u.id) : !r.user.follows.remove(u.id)) {
            throw new ApiException(10010, follow ? "已经关注过了" : "尚未关注");
        }
        return relationJson(r.user, u);
    }

    private JsonElement relation(Req r) throws ApiException {
        return relationJson(r.user, other(r, r.group(1)));
    }

    private JsonObject relationJson(User me, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("followed", me.follows.contains(u.id) ? 1 : 0);
        o.addProperty("follower", u.follows.contains(me.id) ? 1 : 0);
        return o;
    }

    /** params[type]: 1 friends (both follow), 2 the users I follow, 3 my fans. */
    private JsonElement contacts(Req r) throws ApiException {
        User me = r.user;
        List<User> friends = new ArrayList<>(), followeds = new ArrayList<>(), fans = new ArrayList<>();
        for (User u : store.users.values()) {
            boolean followed = me.follows.contains(u.id);
            boolean follower = u.follows.contains(me.id);
            if (followed && follower) {
                friends.add(u);
            }
            if (followed) {
                followeds.add(u);
            }
            if (follower) {
                fans.add(u);
            }
        }
        Integer type = r.intParam("params[type]");
        List<User> chosen = type == null ? null : type == 1 ? friends : type == 2 ? followeds : type == 3 ? fans : null;
        if (chosen == null) {
            throw new ApiException(10004, "关系类型不正确");
        }
        List<JsonObject> items = new ArrayList<>();
        for (User u : chosen) {
            items.add(store.userWithSkills(u, me, r.position()));
        }
        JsonObject data = Store.page(items, r.index(), r.size());
        data.addProperty("friends", friends.size());
        data.addProperty("followers", fans.size());
        data.addProperty("followeds", followeds.size());
        return data;
    }

    /** A note on another user; an empty note removes it. */
    private JsonElement remark(Req r) throws ApiException {
        User u = other(r, r.required("remarkedUserId"));
        String text = r.param("remark");
        if (text == null) {
            r.user.remarks.remove(u.id);
        } else {
            r.user.remarks.put(u.id, text);
        }
        return remarkJson(u.id, text == null ? "" : text);
    }

    private JsonObject remarkJson(String id, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("remarkedUserId", id);
        o.addProperty("remark", text);
        return o;
    }

    /** Replaces the user's tags by the comma-joined ids in the path. */
    private JsonElement myTags(Req r) throws ApiException {
        List<Integer> ids = new ArrayList<>();
        String joined = r.group(1);
        for (String id : joined == null ? new String[0] : joined.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            int tag = Store.toInt(id);
            if (store.dictItem("tags", tag) == null) {
                throw new ApiException(10007, "标签不存在: " + id);
            }
            if (!ids.contains(tag)) {
                ids.add(tag);
            }
        }
        r.user.tags.clear();
        r.user.tags.addAll(ids);
        return store.tags(ids);
    }
}
