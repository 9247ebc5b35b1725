/*
 * Part of the stand-in for the app's own backend (see StubServer): the data, in memory. Users,
 * tokens, verification codes, skills, requirements with their appliers, orders, uploaded images,
 * and the dictionaries read from dicts.json; and the JSON the app's parsers read for each of them
 * (UserUtils, SkillUtils, RequirementUtils, RequirementApplicationUtils, DictItemUtils).
 * The server handles one request at a time on this object (it locks it), and so do its getters.
 */
package com.caltevia.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class User {
        public final String id;
        public final String phone;
        /** The salted hash the app sent at sign-up (PasswordUtil.saltedHash(phone + password)). */
        public String pwd;
        /** Profile fields as /user/upd sent them (name, gender, birthday, industry.id, photo, ...). */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** 1 until the profile has a name (the app then opens its info form), else 0. */
        public int status = 1;
        public boolean allowFind = true;
        public int display, phoneDisplay, weixinDisplay, qqDisplay;
        public Double latitude, longitude;
        public String locationId, locationAddress;
        public final long createTime = System.currentTimeMillis();
        public long latestTime = createTime;
        public final List<Integer> tags = new ArrayList<>();
        /** Ids of the users this one follows. */
        public final Set<String> follows = new LinkedHashSet<>();
        /** Notes on other users, by their id. */
        public final Map<String, String> remarks = new LinkedHashMap<>();

        User(String id, String phone, String pwd) {
            this.id = id;
            this.phone = phone;
            this.pwd = pwd;
        }

        public String name() {
            return fields.getOrDefault("name", "");
        }
    }

    public static class Skill {
        public final String id, userId;
        public String title, description, place;
        public Double price;
        public Integer type, score;
        public List<String> files = new ArrayList<>();
        public final long createTime = System.currentTimeMillis();
        public long modifyTime = createTime;

        Skill(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    public static class Requirement {
        public static final int NORMAL = 0, EXPIRED = 1, DISCARD = 2;
        public final String id, userId;
        public String title, description, executeTime, noticeExpireTime, location, locationName, address;
        public Double price, latitude, longitude;
        public Integer type, numUserNeed;
        public int status = NORMAL;
        public final long createTime = System.currentTimeMillis();
        public long modifyTime = createTime;
        /** Applier ids in the order they applied, each with whether the owner chose them. */
        public final Map<String, Boolean> appliers = new LinkedHashMap<>();

        Requirement(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }

        /** DISCARD once deleted; EXPIRED once the notice deadline's day is over. */
        public int status() {
            if (status == NORMAL && noticeExpireTime != null) {
                LocalDateTime end = parseTime(noticeExpireTime);
                if (end != null && end.toLocalDate().atTime(23, 59, 59).isBefore(LocalDateTime.now())) {
                    return EXPIRED;
                }
            }
            return status;
        }
    }

    public static class Order {
        public final String id, userId, productId, productOwnId;
        public final Double amount;
        public final int type;
        public final long createTime = System.currentTimeMillis();

        Order(String id, String userId, String productId, String productOwnId, Double amount, int type) {
            this.id = id;
            this.userId = userId;
            this.productId = productId;
            this.productOwnId = productOwnId;
            this.amount = amount;
            this.type = type;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    /** Profile fields that the app reads as numbers. */
    private static final Set<String> INT_FIELDS = Set.of("gender", "marital", "revenue", "experience");
    private static final String[] TEXT_FIELDS = {"name", "blink", "birthday", "region", "company", "profession",
            "homepage", "qq", "weixin", "email", "frequently", "office", "home", "address", "interests", "nativePlace"};

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Skill> skills = new LinkedHashMap<>();
    final Map<String, Requirement> requirements = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Long> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final JsonObject dicts;
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("dicts.json"), StandardCharsets.UTF_8)) {
            dicts = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("dicts.json 读取失败", e);
        }
    }

    // ---- getters for tests ----

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<Skill> skills() {
        return new ArrayList<>(skills.values());
    }

    public synchronized List<Requirement> requirements() {
        return new ArrayList<>(requirements.values());
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized byte[] image(String key) {
        return images.get(key);
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    // ---- ids, codes, tokens ----

    String newId(String prefix) {
        return prefix + (++lastId);
    }

    /** A new four-digit code for the phone, printed to the log as the SMS would be sent. */
    String newCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        StubServer.log("短信验证码 " + phone + ": " + code);
        return code;
    }

    /** Checks the phone's last code; a matching code is used up. */
    boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    String issueToken(User user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(token, user.id);
        user.latestTime = System.currentTimeMillis();
        return token;
    }

    synchronized User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** A token in Qiniu's form "key:sign:policy", which the SDK parses before it uploads. */
    String uploadToken(int fileType) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"caltevia:" + fileType + "\",\"deadline\":" + deadline + "}";
        byte[] sign = new byte[12];
        random.nextBytes(sign);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String token = "stub:" + b64.encodeToString(sign) + ":" + b64.encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, deadline);
        return token;
    }

    boolean uploadTokenValid(String token) {
        Long deadline = token == null ? null : uploadTokens.get(token);
        return deadline != null && deadline >= System.currentTimeMillis() / 1000;
    }

    String putImage(String suffix, byte[] data) {
        String key = newId("f") + suffix;
        images.put(key, data);
        return key;
    }

    // ---- dictionaries ----

    JsonArray dict(String kind) {
        return dicts.getAsJsonArray(kind);
    }

    JsonObject dictItem(String kind, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : dict(kind)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- JSON for the app ----

    static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
    }

    static LocalDateTime parseTime(String text) {
        try {
            return LocalDateTime.parse(text, TIME);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static int toInt(String text) {
        try {
            return text == null ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Metres between two points (haversine), or -1 when either is unknown. */
    static long distance(double[] from, Double lat, Double lng) {
        if (from == null || lat == null || lng == null) {
            return -1;
        }
        double dLat = Math.toRadians(lat - from[0]);
        double dLng = Math.toRadians(lng - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Comma-joined file paths as the app sends them, as [{path, thumbnail}] objects. */
    static JsonArray files(List<String> paths) {
        JsonArray a = new JsonArray();
        for (String p : paths) {
            JsonObject o = new JsonObject();
            o.addProperty("path", p);
            o.addProperty("thumbnail", p);
            a.add(o);
        }
        return a;
    }

    static List<String> splitPaths(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null && !joined.equals("[]")) {
            for (String p : joined.split(",")) {
                if (!p.trim().isEmpty()) {
                    list.add(p.trim());
                }
            }
        }
        return list;
    }

    /** The user's industry item, from the "industry.id" the profile holds. */
    JsonObject industry(User u) {
        String id = u.fields.get("industry.id");
        return id == null ? null : dictItem("industries", toInt(id));
    }

    JsonArray tags(List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (Integer id : ids) {
            JsonObject tag = dictItem("tags", id);
            if (tag != null) {
                a.add(tag);
            }
        }
        return a;
    }

    /** Adds a value, leaving nulls out: the app's optString would read a JSON null as "null". */
    static void put(JsonObject o, String key, Object value) {
        if (value instanceof Number) {
            o.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            o.addProperty(key, (Boolean) value);
        } else if (value != null) {
            o.addProperty(key, value.toString());
        }
    }

    /**
     * Whether viewer sees a contact detail that u keeps at the level (PrivacyLevel: 1 only friends,
     * that is mutual followers; 3 nobody). u sees all of their own.
     */
    private static boolean shown(User u, User viewer, int level) {
        return viewer == u || level != 3
                && (level != 1 || viewer != null && viewer.follows.contains(u.id) && u.follows.contains(viewer.id));
    }

    /**
     * A user as UserUtils.userFromJson reads it, seen by viewer from the given position. A phone, QQ
     * or WeChat (when there is one) that the user's privacy settings hide from viewer comes as 不交换.
     */
    JsonObject userJson(User u, User viewer, double[] from) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phone", shown(u, viewer, u.phoneDisplay) ? u.phone : "不交换");
        for (String f : TEXT_FIELDS) {
            int level = f.equals("qq") ? u.qqDisplay : f.equals("weixin") ? u.weixinDisplay : 0;
            String value = u.fields.getOrDefault(f, "");
            o.addProperty(f, value.isEmpty() || shown(u, viewer, level) ? value : "不交换");
        }
        for (String f : INT_FIELDS) {
            o.addProperty(f, toInt(u.fields.get(f)));
        }
        o.addProperty("phonePrivacy", u.phoneDisplay);
        o.add("photo", files(splitPaths(u.fields.get("photo"))));
        JsonObject industry = industry(u);
        if (industry != null) {
            o.add("industry", industry);
        }
        o.add("tags", tags(u.tags));
        o.addProperty("distance", viewer == u ? 0 : distance(from, u.latitude, u.longitude));
        o.addProperty("status", u.status);
        o.addProperty("latestTime", time(u.latestTime));
        o.addProperty("createTime", time(u.createTime));
        o.addProperty("followed", viewer != null && viewer.follows.contains(u.id) ? 1 : 0);
        o.addProperty("follower", viewer != null && u.follows.contains(viewer.id) ? 1 : 0);
        o.addProperty("skillTotal", skills.values().stream().filter(s -> s.userId.equals(u.id)).count());
        o.addProperty("requirementTotal",
                requirements.values().stream().filter(r -> r.userId.equals(u.id) && r.status != Requirement.DISCARD).count());
        return o;
    }

    /** userJson with the user's skills, as the user details and the lists of users carry them. */
    JsonObject userWithSkills(User u, User viewer, double[] from) {
        JsonObject o = userJson(u, viewer, from);
        JsonArray skills = new JsonArray();
        for (Skill s : this.skills.values()) {
            if (s.userId.equals(u.id)) {
                skills.add(skillJson(s, viewer, from));
            }
        }
        o.add("skills", skills);
        return o;
    }

    JsonObject skillJson(Skill s, User viewer, double[] from) {
        JsonObject o = new JsonObject();
        put(o, "id", s.id);
        put(o, "title", s.title);
        put(o, "description", s.description);
        put(o, "userId", s.userId);
        o.add("user", userJson(users.get(s.userId), viewer, from));
        put(o, "price", s.price);
        put(o, "place", s.place);
        JsonObject type = dictItem("skillTypes", s.type);
        if (type != null) {
            o.add("skillType", type);
        }
        o.add("files", files(s.files));
        put(o, "score", s.score);
        put(o, "createTime", time(s.createTime));
        put(o, "modifyTime", time(s.modifyTime));
        return o;
    }

    JsonObject requirementJson(Requirement r, User viewer, double[] from) {
        JsonObject o = new JsonObject();
        put(o, "id", r.id);
        put(o, "title", r.title);
        put(o, "description", r.description);
        JsonObject type = dictItem("requirementTypes", r.type);
        if (type != null) {
            o.add("type", type);
        }
        put(o, "price", r.price);
        put(o, "numUserNeed", r.numUserNeed);
        put(o, "numUserCount", r.appliers.size());
        put(o, "location", r.location);
        put(o, "locationName", r.locationName);
        put(o, "address", r.address);
        put(o, "status", r.status());
        put(o, "executeTime", r.executeTime);
        put(o, "noticeExpireTime", r.noticeExpireTime);
        put(o, "distance", distance(from, r.latitude, r.longitude));
        put(o, "applyStatus", viewer != null && r.appliers.containsKey(viewer.id) ? 1 : 0);
        o.add("user", userJson(users.get(r.userId), viewer, from));
        put(o, "createTime", time(r.createTime));
        put(o, "modifyTime", time(r.modifyTime));
        return o;
    }

    /** An applier as RequirementApplicationUtils.fromJson reads it. */
    JsonObject applicationJson(User u, boolean selected, double[] from) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("name", u.name());
        o.addProperty("birthday", u.fields.getOrDefault("birthday", ""));
        o.addProperty("selectStatus", selected ? 1 : 0);
        o.addProperty("experience", toInt(u.fields.get("experience")));
        o.add("photo", files(splitPaths(u.fields.get("photo"))));
        o.addProperty("gender", toInt(u.fields.get("gender")));
        o.addProperty("company", u.fields.getOrDefault("company", ""));
        o.addProperty("profession", u.fields.getOrDefault("profession", ""));
        o.addProperty("distance", distance(from, u.latitude, u.longitude));
        return o;
    }

    /** One page (index from 1) of the items: index, size, total and the page's items as data. */
    static JsonObject page(List<JsonObject> all, int index, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("index", index);
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            data.add(all.get(i));
        }
        o.add("data", data);
        return o;
    }
}
