/*
 * Part of the stand-in for the app's own backend (see StubServer): what users post and find.
 * Dictionaries, skills and orders for them, requirements with their appliers, search, people
 * discovery, and the image uploads that the Qiniu SDK sends (the cloud storage's stand-in),
 * served back by URL.
 */
package com.caltevia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import com.caltevia.stub.server.StubServer.ApiException;
import com.caltevia.stub.server.Store.Requirement;
import com.caltevia.stub.server.Store.Skill;
import com.caltevia.stub.server.Store.User;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class PostHandlers {
    private final Store store;

    private PostHandlers(StubServer server) {
        this.store = server.store;
    }

    static void register(StubServer s) {
        PostHandlers h = new PostHandlers(s);
        s.route("/dict/industry/classify", false, r -> h.store.dict("industryClassify"));
        s.route("/dict/industry/(\\d+)", false, h::industries);
        s.route("/dict/skill/types", false, r -> h.store.dict("skillTypes"));
        s.route("/dict/requirement/type", false, r -> h.store.dict("requirementTypes"));
        s.route("/dict/tags", false, r -> h.store.dict("tags"));
        s.route("/res/upload/token/(\\d+)", true, h::uploadToken);
        s.route("/skill/add", true, h::addSkill);
        s.route("/skill/upd", true, h::editSkill);
        s.route("/skill/del/([^/]+)", true, h::deleteSkill);
        s.route("/skill/details/([^/]+)", true, r -> h.store.skillJson(h.skill(r.group(1)), r.user, r.position()));
        s.route("/skill(?:/([^/]+))?/list", true, h::skills);
        s.route("/order/place", true, h::buy);
        s.route("/requirement/publish", true, h::publish);
        s.route("/requirement/upd/([^/]+)", true, h::updateRequirement);
        s.route("/requirement/del/([^/]+)", true, h::discard);
        s.route("/requirement/details/([^/]+)",
                true, r -> h.store.requirementJson(h.requirement(r.group(1)), r.user, r.position()));
        s.route("/requirement/nearby/list", true, h::nearby);
        s.route("/requirement/apply/([^/]+)", true, h::apply);
        s.route("/requirement/applied/([^/]+)/list", true, h::appliers);
        s.route("/requirement/([^/]+)/applied/(choose|unchoose)/([^/]+)", true, h::choose);
        s.route("/requirement/([^/]+)/list", true, h::requirements);
        s.route("/search(?:/([12]))?", true, h::search);
        s.route("/search/filter", true, h::discover);
    }

    /** The industries under one industry; 0 gives the top level. */
    private JsonElement industries(Req r) {
        int parent = Integer.parseInt(r.group(1));
        JsonArray a = new JsonArray();
        for (JsonElement e : store.dict("industries")) {
            if (e.getAsJsonObject().get("parentId").getAsInt() == parent) {
                a.add(e);
            }
        }
        return a;
    }

    private JsonElement uploadToken(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.uploadToken(Integer.parseInt(r.group(1))));
        return data;
    }

    private static boolean matches(String keyword, String... texts) {
        if (keyword == null) {
            return true;
        }
        for (String t : texts) {
            if (t != null && t.toLowerCase().contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** Comma-joined dictionary ids, or null for none. */
    private static List<Integer> ids(String joined) {
        if (joined == null) {
            return null;
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            ids.add(Store.toInt(id));
        }
        return ids;
    }

    // ---- skills ----

    private Skill skill(String id) throws ApiException {
        Skill s = store.skills.get(id);
        if (s == null) {
            throw new ApiException(10007, "技能不存在");
        }
        return s;
    }

    /** A parameter's value; one the app leaves out (it sends only the edited fields) keeps the old. */
    private static <T> T given(Req r, String name, T value, T old) {
        return r.params.containsKey(name) ? value : old;
    }

    private void fillSkill(Skill s, Req r) throws ApiException {
        Integer type = r.intParam("type");
        if (type != null && store.dictItem("skillTypes", type) == null) {
            throw new ApiException(10007, "技能类型不存在");
        }
        s.title = s.title != null && !r.params.containsKey("title") ? s.title : r.required("title");
        s.description = given(r, "description", r.param("description"), s.description);
        s.price = given(r, "price", r.doubleParam("price"), s.price);
        s.type = given(r, "type", type, s.type);
        s.place = given(r, "place", r.param("place"), s.place);
        s.score = given(r, "score", r.intParam("score"), s.score);
        if (r.params.containsKey("files")) {
            s.files = Store.splitPaths(r.param("files"));
        }
    }

    private JsonElement addSkill(Req r) throws ApiException {
        Skill s = new Skill(store.newId("s"), r.user.id);
        fillSkill(s, r);
        store.skills.put(s.id, s);
        return store.skillJson(s, r.user, r.position());
    }

    private JsonElement editSkill(Req r) throws ApiException {
        Skill s = skill(r.required("id"));
        if (!s.userId.equals(r.user.id)) {
            throw new ApiException(10006, "只能修改自己的技能");
        }
        fillSkill(s, r);
        s.modifyTime = System.currentTimeMillis();
        return store.skillJson(s, r.user, r.position());
    }

    private JsonElement deleteSkill(Req r) throws ApiException {
        Skill s = skill(r.group(1));
        if (!s.userId.equals(r.user.id)) {
            throw new ApiException(10006, "只能删除自己的技能");
        }
        store.skills.remove(s.id);
        return null;
    }

    /**
     * /skill/list lists all skills; /skill/{x}/list those of user x ("0": the signed-in user) or
     * else of skill type x. Filters: title (a keyword), types (type ids). Newest first.
     */
    private JsonElement skills(Req r) {
        String seg = r.group(1);
        String owner = "0".equals(seg) ? r.user.id : store.users.containsKey(seg) ? seg : null;
        Integer type = seg != null && owner == null ? Store.toInt(seg) : null;
        List<Integer> types = ids(r.param("types"));
        List<JsonObject> items = new ArrayList<>();
        List<Skill> all = new ArrayList<>(store.skills.values());
        all.sort(Comparator.comparingLong((Skill s) -> s.createTime).reversed());
        for (Skill s : all) {
            if ((owner == null || s.userId.equals(owner)) && (type == null || type.equals(s.type))
                    && (types == null || types.contains(s.type)) && matches(r.param("title"), s.title, s.description)) {
                items.add(store.skillJson(s, r.user, r.position()));
            }
        }
        return Store.page(items, r.index(), r.size());
    }

    private JsonElement buy(Req r) throws ApiException {
        Skill s = skill(r.required("productId"));
        if (s.userId.equals(r.user.id)) {
            throw new ApiException(10006, "不能购买自己的技能");
        }
        Integer type = r.intParam("type");
        Store.Order o = new Store.Order(store.newId("o"), r.user.id, s.id, s.userId,
                r.doubleParam("amount"), type == null ? 1 : type);
        store.orders.put(o.id, o);
        JsonObject data = new JsonObject();
        data.addProperty("id", o.id);
        data.addProperty("productId", o.productId);
        data.addProperty("productOwnId", o.productOwnId);
        Store.put(data, "amount", o.amount);
        data.addProperty("type", o.type);
        data.addProperty("createTime", Store.time(o.createTime));
        return data;
    }

    // ---- requirements ----

    private Requirement requirement(String id) throws ApiException {
        Requirement q = store.requirements.get(id);
        if (q == null) {
            throw new ApiException(10007, "需求不存在");
        }
        return q;
    }

    private Requirement own(Req r, String id) throws ApiException {
        Requirement q = requirement(id);
        if (!q.userId.equals(r.user.id)) {
            throw new ApiException(10006, "只能操作自己发布的需求");
        }
        return q;
    }

    private void fillRequirement(Requirement q, Req r) throws ApiException {
        Integer type = r.intParam("type.id");
        if (type != null && store.dictItem("requirementTypes", type) == null) {
            throw new ApiException(10007, "需求类型不存在");
        }
        q.title = q.title != null && !r.params.containsKey("title") ? q.title : r.required("title");
        q.description = given(r, "description", r.param("description"), q.description);
        q.executeTime = given(r, "executeTime", r.param("executeTime"), q.executeTime);
        q.noticeExpireTime = given(r, "noticeExpireTime", r.param("noticeExpireTime"), q.noticeExpireTime);
        q.price = given(r, "price", r.doubleParam("price"), q.price);
        q.type = given(r, "type.id", type, q.type);
        q.location = given(r, "location", r.param("location"), q.location);
        q.longitude = given(r, "longitude", r.doubleParam("longitude"), q.longitude);
        q.latitude = given(r, "latitude", r.doubleParam("latitude"), q.latitude);
        q.address = given(r, "address", r.param("address"), q.address);
        q.locationName = given(r, "locationName", r.param("locationName"), q.locationName);
        q.numUserNeed = given(r, "numUserNeed", r.intParam("numUserNeed"), q.numUserNeed);
    }

    private JsonElement publish(Req r) throws ApiException {
        Requirement q = new Requirement(store.newId("r"), r.user.id);
        fillRequirement(q, r);
        store.requirements.put(q.id, q);
        return store.requirementJson(q, r.user, r.position());
    }

    private JsonElement updateRequirement(Req r) throws ApiException {
        Requirement q = own(r, r.group(1));
        fillRequirement(q, r);
        q.modifyTime = System.currentTimeMillis();
        return store.requirementJson(q, r.user, r.position());
    }

    /** Deleting discards: the owner still sees it in their list, marked so; nobody else does. */
    private JsonElement discard(Req r) throws ApiException {
        Requirement q = own(r, r.group(1));
        if (q.status == Requirement.DISCARD) {
            throw new ApiException(10010, "需求已撤销");
        }
        q.status = Requirement.DISCARD;
        q.modifyTime = System.currentTimeMillis();
        return null;
    }

    private List<JsonObject> requirementList(Req r, String keyword, List<Integer> types, String owner,
                                             boolean nearestFirst) {
        double[] from = r.position();
        List<Requirement> all = new ArrayList<>(store.requirements.values());
        Comparator<Requirement> order = Comparator.comparingLong((Requirement q) -> q.createTime).reversed();
        if (nearestFirst) {
            // unknown distances (-1) go last
            order = Comparator.comparingLong((Requirement q) -> {
                long d = Store.distance(from, q.latitude, q.longitude);
                return d < 0 ? Long.MAX_VALUE : d;
            }).thenComparing(order);
        }
        all.sort(order);
        List<JsonObject> items = new ArrayList<>();
        for (Requirement q : all) {
            boolean visible = owner == null ? q.status() == Requirement.NORMAL
                    : q.userId.equals(owner) && (owner.equals(r.user.id) || q.status != Requirement.DISCARD);
            if (visible && (types == null || types.contains(q.type)) && matches(keyword, q.title, q.description)) {
                items.add(store.requirementJson(q, r.user, from));
            }
        }
        return items;
    }

    /** Open requirements nearest first, from the latitude/longitude given (else the user's last). */
    private JsonElement nearby(Req r) {
        List<JsonObject> items = requirementList(r, r.param("params[title]"), ids(r.param("params[types]")), null, true);
        return Store.page(items, r.index(), r.size());
    }

    /**
     * /requirement/{x}/list: those of user x ("0": the signed-in user's own, discarded ones too),
     * or else the open ones of requirement type x. Filters: title (a keyword), tags (type ids).
     */
    private JsonElement requirements(Req r) {
        String seg = r.group(1);
        String owner = "0".equals(seg) ? r.user.id : store.users.containsKey(seg) ? seg : null;
        List<Integer> types = ids(r.param("tags"));
        if (owner == null) {
            types = types != null ? types : new ArrayList<>(List.of(Store.toInt(seg)));
        }
        return Store.page(requirementList(r, r.param("title"), types, owner, false), r.index(), r.size());
    }

    private JsonElement apply(Req r) throws ApiException {
        Requirement q = requirement(r.group(1));
        if (q.userId.equals(r.user.id)) {
            throw new ApiException(10006, "不能应征自己发布的需求");
        }
        if (q.status() != Requirement.NORMAL) {
            throw new ApiException(40000, "需求已失效");
        }
        if (q.appliers.containsKey(r.user.id)) {
            throw new ApiException(10010, "已经应征过了");
        }
        q.appliers.put(r.user.id, false);
        return null;
    }

    private JsonElement appliers(Req r) throws ApiException {
        Requirement q = requirement(r.group(1));
        double[] from = r.position();
        List<JsonObject> items = new ArrayList<>();
        q.appliers.forEach((id, chosen) -> items.add(store.applicationJson(store.users.get(id), chosen, from)));
        return Store.page(items, r.index(), r.size());
    }

    private JsonElement choose(Req r) throws ApiException {
        Requirement q = own(r, r.group(1));
        String id = r.group(3);
        Boolean chosen = q.appliers.get(id);
        if (chosen == null) {
            throw new ApiException(10007, "该用户没有应征");
        }
        boolean choose = "choose".equals(r.group(2));
        if (chosen == choose) {
            throw new ApiException(10010, choose ? "已经选中了" : "尚未选中");
        }
        q.appliers.put(id, choose);
        q.modifyTime = System.currentTimeMillis();
        return store.applicationJson(store.users.get(id), choose, r.position());
    }

    // ---- search and discovery ----

    /** Users that may be found, other than the one asking, nearest first. */
    private List<User> findable(Req r) {
        double[] from = r.position();
        List<User> list = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u != r.user && u.allowFind) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingLong((User u) -> {
            long d = Store.distance(from, u.latitude, u.longitude);
            return d < 0 ? Long.MAX_VALUE : d;
        }));
        return list;
    }

    /** /search: users under "1" and skills under "2"; /search/1 users only; /search/2 skills only. */
    private JsonElement search(Req r) {
        String keyword = r.param("params[searchText]");
        String scope = r.group(1);
        double[] from = r.position();
        List<JsonObject> users = new ArrayList<>();
        for (User u : findable(r)) {
            if (matches(keyword, u.name(), u.fields.get("company"), u.fields.get("profession"), u.fields.get("blink"))) {
                users.add(store.userWithSkills(u, r.user, from));
            }
        }
        List<JsonObject> skills = new ArrayList<>();
        List<Skill> all = new ArrayList<>(store.skills.values());
        all.sort(Comparator.comparingLong((Skill s) -> s.createTime).reversed());
        for (Skill s : all) {
            if (matches(keyword, s.title, s.description)) {
                skills.add(store.skillJson(s, r.user, from));
            }
        }
        if (scope != null) {
            return Store.page("1".equals(scope) ? users : skills, r.index(), r.size());
        }
        JsonObject data = new JsonObject();
        data.addProperty("index", r.index());
        data.addProperty("size", r.size());
        data.add("1", Store.page(users, r.index(), r.size()));
        data.add("2", Store.page(skills, r.index(), r.size()));
        return data;
    }

    /** People discovery with the filters that UserDiscoverRequest sends, nearest first; lurking (隐身) users stay out. */
    private JsonElement discover(Req r) {
        Integer gender = r.intParam("params[gender]");
        Integer experience = r.intParam("params[experience]");
        Integer marital = r.intParam("params[marital]");
        Integer primary = r.intParam("params[primaryIndustryId]");
        Integer second = r.intParam("params[secondIndustryId]");
        Integer classify = r.intParam("params[industryClassifyCode]");
        Integer tag = r.intParam("params[tag]");
        List<JsonObject> items = new ArrayList<>();
        for (User u : findable(r)) {
            JsonObject industry = store.industry(u);
            int industryId = industry == null ? 0 : industry.get("id").getAsInt();
            int parentId = industry == null ? 0 : industry.get("parentId").getAsInt();
            JsonObject top = parentId == 0 ? industry : store.dictItem("industries", parentId);
            if (u.display != 1 // LurkStatus.LURK
                    && matches(r.param("params[searchText]"), u.name(), u.fields.get("company"), u.fields.get("profession"))
                    && (gender == null || gender == Store.toInt(u.fields.get("gender")))
                    && (experience == null || experience == Store.toInt(u.fields.get("experience")))
                    && (marital == null || marital == Store.toInt(u.fields.get("marital")))
                    && (primary == null || primary == industryId || primary == parentId)
                    && (second == null || second == industryId)
                    && (classify == null || top != null && classify == top.get("code").getAsInt())
                    && (tag == null || u.tags.contains(tag))) {
                items.add(store.userWithSkills(u, r.user, r.position()));
            }
        }
        return Store.page(items, r.index(), r.size());
    }

    // ---- uploads (the Qiniu cloud's stand-in) ----

    /** The Qiniu SDK's form upload: fields token, key (optional), x:* and the file part. */
    static void upload(StubServer server, Req r, HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        synchronized (server.store) {
            if (!server.store.uploadTokenValid(r.fields.get("token"))) {
                reply.addProperty("error", "上传凭证无效");
                StubServer.sendJson(ex, 401, reply);
                return;
            }
            if (r.file == null) {
                reply.addProperty("error", "没有文件");
                StubServer.sendJson(ex, 400, reply);
                return;
            }
            String name = r.fields.getOrDefault("x:filename", r.fileName);
            String suffix = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String key = server.store.putImage(suffix, r.file);
            StubServer.log("上传 " + key + " (" + r.file.length + " 字节)");
            String url = server.uploadUrl() + "/res/img/" + key;
            JsonObject data = new JsonObject();
            data.add("photo", Store.files(List.of(url)));
            reply.addProperty("code", 0);
            reply.addProperty("text", "上传成功");
            reply.addProperty("key", key);
            reply.add("data", data);
        }
        StubServer.sendJson(ex, 200, reply);
    }

    /** Serves an uploaded file back. */
    static void image(StubServer server, Req r, HttpExchange ex) throws IOException {
        String key = r.path.substring("/res/img/".length());
        byte[] data = server.store.image(key);
        if (data == null) {
            StubServer.send(ex, 404, "text/plain; charset=utf-8", "没有这个文件".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return;
        }
        String k = key.toLowerCase();
        String type = k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg"
                : k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        StubServer.send(ex, 200, type, data);
    }
}
