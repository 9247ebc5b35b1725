/*
 * Converts users between JSON objects and User instances, and turns user fields into display
 * strings. userFromJson is the single parsing path, used by parseUser and usersFromJson and,
 * through SkillUtils.skillFromJson, by each skill's nested user. It calls
 * SkillUtils.skillsFromJson for the user's skills, so user and skill parsing call into each other.
 * toJson writes most fields back, but mobile, follower, skillTotal and requirementTotal are read
 * and never written. The label helpers mostly map enum values and numbers to string resources
 * through context.getString, and every method marks slots in one lazily fetched probe array.
 */
package com.caltevia.android.model;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.utils.AuthenticationHelper;
import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserUtils {

    /**
     * Any parse failure is caught and printed, including malformed or null text, and the method
     * then returns null.
     */
    public static User parseUser(String str) {
        boolean[] _$jacocoInit = _$jacocoInit();
        User user = null;
        try {
            user = UserUtils.userFromJson(new JSONObject(str));
            _$jacocoInit[88] = true;
            return user;
        } catch (Exception e) {
            e.printStackTrace();
            _$jacocoInit[89] = true;
            return user;
        }
    }

    /**
     * Returns null only for a null object. Missing string keys become "" and missing numbers
     * become 0, so an absent gender, marital or revenue passes 0 to its fromValue.
     */
    public static User userFromJson(JSONObject json) {
        boolean follower = false;
        boolean[] _$jacocoInit = _$jacocoInit();
        User user = null;
        if (json == null) {
            _$jacocoInit[68] = true;
        } else {
            user = new User();
            user.id = json.optString("id");
            user.name = json.optString("name");
            user.phone = json.optString("phone");
            user.blink = json.optString("blink");
            user.photos = json.optJSONArray("photo");
            user.gender = Gender.fromValue(json.optInt("gender"));
            user.birthday = DateUtils2.parseDateTime(json.optString("birthday"));
            user.marital = MaritalStatus.fromValue(json.optInt("marital"));
            user.region = json.optString("region");
            // The parseItems call below reads the same key again and replaces this value, so only
            // the later value stays in the object.
            user.tags = DictItemUtils.fromJsonArray(json.optJSONArray("tags"));
            user.industry = DictItemUtils.fromJson(json.optJSONObject("industry"));
            user.company = json.optString("company");
            user.profession = json.optString("profession");
            user.experience = json.optInt("experience");
            user.revenue = Revenue.fromValue(json.optInt("revenue"));
            // Reads the same "phone" key as phone, so both fields start out equal.
            user.mobile = json.optString("phone");
            user.homepage = json.optString("homepage");
            user.qq = json.optString("qq");
            user.weixin = json.optString("weixin");
            user.email = json.optString("email");
            user.frequently = json.optString("frequently");
            user.office = json.optString("office");
            user.home = json.optString("home");
            user.address = json.optString("address");
            user.interests = json.optString("interests");
            user.nativePlace = json.optString("nativePlace");
            // optInt cuts the value to int range before the long field widens it.
            user.distance = json.optInt("distance");
            user.status = json.optInt("status");
            user.latestTime = DateUtils2.parseToMillis(json.optString("latestTime"));
            user.createTime = DateUtils2.parseToMillis(json.optString("createTime"));
            boolean followed;
            // The server sends these flags as numbers; any non-zero value counts as true. A
            // boolean true, as written by toJson, also counts as true.
            if (json.optInt("followed") != 0 || json.optBoolean("followed")) {
                _$jacocoInit[69] = true;
                followed = true;
            } else {
                _$jacocoInit[70] = true;
                followed = false;
            }
            user.followed = followed;
            // Unlike followed, only a non-zero number counts here. A boolean true reads as 0
            // through optInt, so it gives false.
            if (json.optInt("follower") != 0) {
                _$jacocoInit[71] = true;
                follower = true;
            } else {
                _$jacocoInit[72] = true;
            }
            user.follower = follower;
            user.tags = DictItemUtils.parseItems(json.optJSONArray("tags"));
            JSONArray skillsJson = json.optJSONArray("skills");
            // A missing or empty skills array leaves user.skills null rather than a zero-length
            // array.
            if (skillsJson == null) {
                _$jacocoInit[73] = true;
            } else {
                if (skillsJson.length() > 0) {
                    List<Skill> skills = SkillUtils.skillsFromJson(skillsJson);
                    Skill[] skills2 = null;
                    if (skills == null) {
                        _$jacocoInit[75] = true;
                    } else {
                        // Copies the list into an array. Entries that were not objects were
                        // already dropped by skillsFromJson, so the array can be shorter than the
                        // JSON one.
                        skills2 = (Skill[]) skills.toArray(new Skill[skills.size()]);
                        _$jacocoInit[76] = true;
                    }
                    user.skills = skills2;
                    _$jacocoInit[77] = true;
                } else {
                    _$jacocoInit[74] = true;
                }
            }
            // These totals are read but never written back by toJson.
            user.skillTotal = json.optInt("skillTotal");
            user.requirementTotal = json.optInt("requirementTotal");
            _$jacocoInit[78] = true;
        }
        _$jacocoInit[79] = true;
        return user;
    }

    /**
     * Returns null for a null or zero-length array. Non-object entries are skipped, so
     * [{"id":"1"}, "x"] gives a one-user list.
     */
    public static List<User> usersFromJson(JSONArray json) {
        boolean[] _$jacocoInit = _$jacocoInit();
        List<User> users = null;
        if (json == null) {
            _$jacocoInit[80] = true;
        } else {
            if (json.length() > 0) {
                users = new ArrayList<>();
                _$jacocoInit[82] = true;
                for (int i = 0; i < json.length(); i++) {
                    User user = userFromJson(json.optJSONObject(i));
                    if (user == null) {
                        _$jacocoInit[84] = true;
                    } else {
                        users.add(user);
                        _$jacocoInit[85] = true;
                    }
                    _$jacocoInit[86] = true;
                }
                _$jacocoInit[83] = true;
            } else {
                _$jacocoInit[81] = true;
            }
        }
        _$jacocoInit[87] = true;
        return users;
    }

    /**
     * Any exception is caught and gives null, including the one thrown for a null user. Gender,
     * marital status and revenue are left out when null.
     */
    public static JSONObject toJson(User user) {
        boolean[] _$jacocoInit = _$jacocoInit();
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("id", user.id);
            json.put("name", user.name);
            json.put("phone", user.phone);
            json.put("blink", user.blink);
            json.put("photo", user.photos);
            if (user.gender == null) {
                _$jacocoInit[90] = true;
            } else {
                json.put("gender", user.gender.getValue());
                _$jacocoInit[91] = true;
            }
            json.put("birthday", DateUtils2.formatDateTime(user.birthday));
            if (user.marital == null) {
                _$jacocoInit[92] = true;
            } else {
                json.put("marital", user.marital.getValue());
                _$jacocoInit[93] = true;
            }
            if (user.revenue == null) {
                _$jacocoInit[94] = true;
            } else {
                json.put("revenue", user.revenue.getValue());
                _$jacocoInit[95] = true;
            }
            json.put("region", user.region);
            json.put("tags", DictItemUtils.toJsonArray(user.tags));
            json.put("industry", DictItemUtils.toJson(user.industry));
            json.put("company", user.company);
            json.put("profession", user.profession);
            json.put("experience", user.experience);
            json.put("homepage", user.homepage);
            json.put("weixin", user.weixin);
            json.put("email", user.email);
            json.put("qq", user.qq);
            json.put("frequently", user.frequently);
            json.put("office", user.office);
            json.put("home", user.home);
            json.put("address", user.address);
            json.put("interests", user.interests);
            json.put("nativePlace", user.nativePlace);
            json.put("status", user.status);
            // Timestamps are formatted through DateUtils2.formatMillis, the counterpart of the
            // parseToMillis used when reading.
            json.put("latestTime", DateUtils2.formatMillis(user.latestTime));
            json.put("createTime", DateUtils2.formatMillis(user.createTime));
            // Written as a boolean; userFromJson accepts that through its optBoolean check.
            json.put("followed", user.followed);
            // For null or empty skills, skillsToJsonArray returns null, and org.json drops a key
            // whose put value is null, so "skills" is then absent.
            json.put("skills", SkillUtils.skillsToJsonArray(user.skills));
            json.put("distance", user.distance);
            _$jacocoInit[96] = true;
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
            _$jacocoInit[97] = true;
        }
        return json;
    }

    /**
     * Fetches the 101-slot probe array once and caches it in $jacocoData for every method of this
     * class.
     */
    private static boolean[] _$jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-430847617318147529L, "com/caltevia/android/model/UserUtils", 101);
        $jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Returns the item's name, or null when the item is null.
     */
    public static String getPhotoPath(Context context, DictItem photo) {
        boolean[] _$jacocoInit = _$jacocoInit();
        String name;
        if (photo == null) {
            name = null;
            _$jacocoInit[5] = true;
        } else {
            name = photo.name;
            _$jacocoInit[6] = true;
        }
        _$jacocoInit[7] = true;
        return name;
    }

    public static String getWorkSummary(Context context, User user) {
        boolean[] _$jacocoInit = _$jacocoInit();
        // Delegates with showExperience set to true.
        String workSummary = getWorkSummary(context, user, true);
        _$jacocoInit[31] = true;
        return workSummary;
    }

    /**
     * Returns null for a null user or context. Otherwise joinNonEmpty joins company and profession
     * and also receives experience and the flag.
     */
    public static String getWorkSummary(Context context, User user, boolean showExperience) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (user == null) {
            _$jacocoInit[42] = true;
        } else {
            if (context != null) {
                _$jacocoInit[45] = true;
                return joinNonEmpty(context, user.company, user.profession, user.experience, showExperience);
            }
            _$jacocoInit[43] = true;
        }
        _$jacocoInit[44] = true;
        return null;
    }

    /**
     * MALE and FEMALE get their own strings, any other value gets the secrecy hint, and null gives
     * null.
     */
    public static String getGenderLabel(Context context, Gender gender) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (gender == null) {
            _$jacocoInit[1] = true;
        } else {
            switch (gender) {
                case MALE:
                    _$jacocoInit[2] = true;
                    return context.getString(R.string.male);
                case FEMALE:
                    _$jacocoInit[3] = true;
                    return context.getString(R.string.female);
                default:
                    _$jacocoInit[4] = true;
                    return context.getString(R.string.secrecy_tip);
            }
        }
        return null;
    }

    public static String getRevenueLabel(Context context, Revenue revenue) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (revenue == null) {
            _$jacocoInit[29] = true;
        } else {
            int code = revenue.getValue();
            // The revenue value serves directly as an index into these eight resources, so it must
            // be 0 to 7; for example, 2 picks revenue_200to500k. Any other value throws
            // ArrayIndexOutOfBoundsException.
            String str = context.getString(new int[]{R.string.revenue_inrage, R.string.revenue_50to200k, R.string.revenue_200to500k, R.string.revenue_500to1w, R.string.revenue_1to2w, R.string.revenue_2to5w, R.string.revenue_5to20w, R.string.revenue_20to50w}[code]);
            _$jacocoInit[30] = true;
            return str;
        }
        return null;
    }

    /**
     * MARRIED, SINGLE, SECRET and FALL_IN_LOVE each get their own string. Any other value gets the
     * secrecy hint, and null gives null.
     */
    public static String getMaritalLabel(Context context, MaritalStatus maritalStatus) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (maritalStatus == null) {
            _$jacocoInit[8] = true;
        } else {
            switch (maritalStatus) {
                case MARRIED:
                    _$jacocoInit[9] = true;
                    return context.getString(R.string.marital_married);
                case SINGLE:
                    _$jacocoInit[10] = true;
                    return context.getString(R.string.marital_single);
                case SECRET:
                    _$jacocoInit[11] = true;
                    return context.getString(R.string.secrecy);
                case FALL_IN_LOVE:
                    return context.getString(R.string.s_fallInLove);
                default:
                    _$jacocoInit[12] = true;
                    return context.getString(R.string.secrecy_tip);
            }
        }
        return null;
    }

    /**
     * Returns null for a null level.
     */
    public static String getRelationLabel(Context context, PrivacyLevel level) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (level == null) {
            _$jacocoInit[23] = true;
        } else {
            switch (level) {
                case PUBLIC:
                    _$jacocoInit[24] = true;
                    return context.getString(R.string.s_visibility_public);
                case ONLY_FRIEND:
                    _$jacocoInit[25] = true;
                    return context.getString(R.string.s_visibility_only_friend);
                case AFTER_REQUEST:
                    _$jacocoInit[26] = true;
                    return context.getString(R.string.s_visibility_after_request);
                case NONE:
                    _$jacocoInit[27] = true;
                    return context.getString(R.string.s_visibility_none);
                // Values other than the four listed fall through to null, the same as a null
                // level.
                default:
                    _$jacocoInit[28] = true;
                    break;
            }
        }
        return null;
    }

    /**
     * Null gives null and 0 gives experience_in. Values below 10, negatives included, fill
     * experience_lt10 with the number as text, so 3 passes "3". Exactly 10 fills experience_10to15
     * with 10 and 15. Above 10, for example 11, gives experience_gt15 with 15.
     */
    public static String getExperienceLabel(Context context, Integer exp) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (exp == null) {
            _$jacocoInit[13] = true;
        } else if (exp.intValue() == 0) {
            _$jacocoInit[14] = true;
            return context.getString(R.string.experience_in);
        } else {
            if (exp.intValue() < 10) {
                _$jacocoInit[15] = true;
                return context.getString(R.string.experience_lt10, exp + "");
            } else if (exp.intValue() == 10) {
                _$jacocoInit[16] = true;
                return context.getString(R.string.experience_10to15, 10, 15);
            } else {
                _$jacocoInit[17] = true;
                return context.getString(R.string.experience_gt15, 15);
            }
        }
        return null;
    }

    /**
     * Uses the same tiers as getExperienceLabel, but every non-zero value uses
     * work_experience_years. Below 10 passes the number as text, 10 passes 10 and anything above
     * passes 15, so 12 and 40 render the same.
     */
    public static String getExperienceTierLabel(Context context, Integer exp) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (exp == null) {
            _$jacocoInit[18] = true;
        } else if (exp.intValue() == 0) {
            _$jacocoInit[19] = true;
            return context.getString(R.string.work_experience_in);
        } else {
            if (exp.intValue() < 10) {
                _$jacocoInit[20] = true;
                return context.getString(R.string.work_experience_years, exp + "");
            } else if (exp.intValue() == 10) {
                _$jacocoInit[21] = true;
                return context.getString(R.string.work_experience_years, 10);
            } else {
                _$jacocoInit[22] = true;
                return context.getString(R.string.work_experience_years, 15);
            }
        }
        return null;
    }

    /**
     * Returns null if first, second or context is null. Otherwise it joins the non-empty ones with
     * no separator: "Shop" and "Clerk" give "ShopClerk", "" and "Clerk" give "Clerk", and two
     * empty strings give "".
     */
    public static String joinNonEmpty(Context context, String first, String second, int exp, boolean showExperience) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (first == null) {
            _$jacocoInit[32] = true;
        } else if (second == null) {
            _$jacocoInit[33] = true;
        } else {
            if (context != null) {
                StringBuilder sb = new StringBuilder();
                if (TextUtils.isEmpty(first)) {
                    _$jacocoInit[36] = true;
                } else {
                    sb.append(first);
                    _$jacocoInit[37] = true;
                }
                if (TextUtils.isEmpty(second)) {
                    _$jacocoInit[38] = true;
                } else {
                    sb.append(second);
                    _$jacocoInit[39] = true;
                }
                first = sb.toString();
                _$jacocoInit[40] = true;
                return first;
            }
            _$jacocoInit[34] = true;
        }
        _$jacocoInit[35] = true;
        return null;
    }

    /**
     * Passes -1 as the experience to the five-argument form.
     */
    public static String joinNonEmpty(Context context, String first, String second, boolean showExperience) {
        boolean[] _$jacocoInit = _$jacocoInit();
        String joinNonEmpty = joinNonEmpty(context, first, second, -1, showExperience);
        _$jacocoInit[41] = true;
        return joinNonEmpty;
    }

    /**
     * Returns null for a null user, missing photos, an index past the end, or an entry with no
     * usable text. Only object entries count, so a plain string entry gives null here, unlike
     * SkillUtils.getFilePath.
     */
    public static String getThumbnailUrl(User model, int index) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (model == null) {
            _$jacocoInit[55] = true;
        } else if (model.photos == null) {
            _$jacocoInit[56] = true;
        } else {
            // A negative index passes this check, but optJSONObject returns null for it, so the
            // result is null.
            if (index < model.photos.length()) {
                JSONObject obj = model.photos.optJSONObject(index);
                String url;
                if (obj != null) {
                    url = obj.optString("thumbnail");
                    _$jacocoInit[58] = true;
                } else {
                    _$jacocoInit[59] = true;
                    url = null;
                }
                // Fall back to the full image when there is no thumbnail
                if (!TextUtils.isEmpty(url)) {
                    _$jacocoInit[60] = true;
                } else {
                    if (obj != null) {
                        url = obj.optString("path");
                        _$jacocoInit[61] = true;
                    } else {
                        _$jacocoInit[62] = true;
                        url = null;
                    }
                    _$jacocoInit[63] = true;
                }
                if (TextUtils.isEmpty(url)) {
                    _$jacocoInit[64] = true;
                    _$jacocoInit[66] = true;
                    return null;
                }
                _$jacocoInit[65] = true;
                _$jacocoInit[66] = true;
                return url;
            }
            _$jacocoInit[57] = true;
        }
        _$jacocoInit[67] = true;
        return null;
    }

    /**
     * Looks up a remark for id through the AuthenticationHelper singleton. A non-empty remark is
     * returned in place of home; otherwise home comes back unchanged, even when it is null.
     */
    public static String resolveCached(String id, String home) {
        boolean[] _$jacocoInit = _$jacocoInit();
        String remark = AuthenticationHelper.getInstance().getRemark(id);
        if (TextUtils.isEmpty(remark)) {
            _$jacocoInit[98] = true;
        } else {
            _$jacocoInit[99] = true;
            home = remark;
        }
        _$jacocoInit[100] = true;
        return home;
    }
}
