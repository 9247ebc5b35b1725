/*
 * Converts skills between JSON objects and Skill instances, and formats skill values as display
 * text. parseSkill and skillsFromJson both go through skillFromJson, and toJsonArray and
 * skillsToJsonArray both go through toJson, so each key mapping is defined in exactly those two
 * methods. Parsing hands the nested user, category and timestamps to UserUtils, DictItemUtils and
 * DateUtils2. toJson writes no "user" key, so a round trip does not carry the user back. Every
 * method marks slots in one shared static boolean array obtained through _$jacocoInit.
 */
package com.caltevia.android.model;

import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.caltevia.android.R;
import com.caltevia.android.common.DateUtils2;
import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;
import org.json.JSONObject;

public class SkillUtils {

    /**
     * Any parse failure is caught and printed, including malformed or null text, and the method
     * then returns null instead of throwing.
     */
    public static Skill parseSkill(String str) {
        boolean[] _$jacocoInit = _$jacocoInit();
        Skill info = null;
        try {
            info = SkillUtils.skillFromJson(new JSONObject(str));
            _$jacocoInit[42] = true;
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            _$jacocoInit[43] = true;
            return info;
        }
    }

    /**
     * Returns null only for a null object. Missing keys take the org.json opt defaults: empty
     * strings, 0 for the score, NaN for the price and null for the files array.
     */
    public static Skill skillFromJson(JSONObject json) {
        boolean[] _$jacocoInit = _$jacocoInit();
        Skill skill = null;
        if (json == null) {
            _$jacocoInit[44] = true;
        } else {
            skill = new Skill();

            // Server keys map onto differently named fields: title to name, description to icon,
            // userId to description, price to level, place to remark and score to sortOrder.
            // toJson below uses the same pairs in reverse.
            skill.id = json.optString("id");
            skill.name = json.optString("title");
            skill.icon = json.optString("description");
            skill.description = json.optString("userId");
            skill.user = UserUtils.userFromJson(json.optJSONObject("user"));
            skill.level = json.optDouble("price");
            skill.remark = json.optString("place");
            skill.category = DictItemUtils.fromJson(json.optJSONObject("skillType"));
            skill.photos = json.optJSONArray("files");
            skill.sortOrder = json.optInt("score");
            skill.createTime = DateUtils2.parseToMillis(json.optString("createTime"));
            skill.modifyTime = DateUtils2.parseToMillis(json.optString("modifyTime"));
            _$jacocoInit[45] = true;
        }
        _$jacocoInit[46] = true;
        return skill;
    }

    /**
     * Returns null, not an empty list, for a null or zero-length array. Entries that are not JSON
     * objects give null from optJSONObject and are skipped, so [{"id":"a"}, 5] yields a
     * one-element list.
     */
    public static List<Skill> skillsFromJson(JSONArray json) {
        boolean[] _$jacocoInit = _$jacocoInit();
        List<Skill> list = null;
        if (json == null) {
            _$jacocoInit[47] = true;
        } else {
            if (json.length() > 0) {
                list = new ArrayList<>();
                _$jacocoInit[49] = true;
                for (int i = 0; i < json.length(); i++) {
                    Skill skill = skillFromJson(json.optJSONObject(i));
                    if (skill == null) {
                        _$jacocoInit[51] = true;
                    } else {
                        list.add(skill);
                        _$jacocoInit[52] = true;
                    }
                    _$jacocoInit[53] = true;
                }
                _$jacocoInit[50] = true;
            } else {
                _$jacocoInit[48] = true;
            }
        }
        _$jacocoInit[54] = true;
        return list;
    }

    /**
     * Returns null for a null or empty list. A skill whose toJson yields null is left out of the
     * array instead of failing the whole call, so the array can be shorter than the list.
     */
    public static JSONArray toJsonArray(List<Skill> items) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (items != null) {
            if (items.size() == 0) {
                _$jacocoInit[59] = true;
            } else {
                _$jacocoInit[58] = true;
                try {
                    JSONArray array = new JSONArray();
                    _$jacocoInit[61] = true;
                    for (int i = 0; i < items.size(); i++) {
                        JSONObject json = toJson(items.get(i));
                        if (json == null) {
                            _$jacocoInit[62] = true;
                        } else {
                            array.put(json);
                            _$jacocoInit[63] = true;
                        }
                        _$jacocoInit[64] = true;
                    }
                    _$jacocoInit[65] = true;
                    return array;
                } catch (Exception e) {
                    e.printStackTrace();
                    _$jacocoInit[66] = true;
                    return null;
                }
            }
        } else {
            _$jacocoInit[57] = true;
        }
        _$jacocoInit[60] = true;
        return null;
    }

    /**
     * Hands a list view of the varargs to toJsonArray. A null or empty argument array returns null
     * without that call.
     */
    public static JSONArray skillsToJsonArray(Skill... skills) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (skills == null) {
            _$jacocoInit[67] = true;
        } else {
            if (skills.length > 0) {
                JSONArray jsonArray = toJsonArray(Arrays.asList(skills));
                _$jacocoInit[69] = true;
                return jsonArray;
            }
            _$jacocoInit[68] = true;
        }
        _$jacocoInit[70] = true;
        return null;
    }

    /**
     * Any exception while building is caught and gives null, including a null skill. org.json
     * rejects non-finite doubles, so a skill parsed without "price" has level NaN from optDouble
     * and comes back null here. toJsonArray then drops that skill.
     */
    public static JSONObject toJson(Skill skill) {
        boolean[] _$jacocoInit = _$jacocoInit();
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("id", skill.id);
            json.put("title", skill.name);
            json.put("description", skill.icon);
            json.put("userId", skill.description);
            json.put("price", skill.level);
            json.put("place", skill.remark);
            json.put("skillType", DictItemUtils.toJson(skill.category));
            json.put("files", skill.photos);
            json.put("score", skill.sortOrder);
            json.put("createTime", DateUtils2.formatMillis(skill.createTime));
            json.put("modifyTime", DateUtils2.formatMillis(skill.modifyTime));
            _$jacocoInit[55] = true;
        } catch (Exception e) {
            e.printStackTrace();
            json = null;
            _$jacocoInit[56] = true;
        }
        return json;
    }

    /**
     * Fetches the 71-slot probe array from Offline on the first call and caches it in $jacocoData.
     * Later calls return the cached array, so all methods write into the same one.
     */
    private static boolean[] _$jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-4395295322997896722L, "com/caltevia/android/model/SkillUtils", 71);
        $jacocoData = probes;
        return probes;
    }
    
    private static transient boolean[] $jacocoData;

    /**
     * Returns null for a null or negative value. Zero and up are formatted with at most two
     * decimals: 12.5 gives "12.5", 3.456 gives "3.46" and 10.0 gives "10". That text goes into the
     * currency string, which in turn goes into the price tag string.
     */
    public static String formatPrice(Context context, Double value) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (value == null) {
            _$jacocoInit[32] = true;
        } else {
            if (!(0.0d > value.doubleValue())) {
                String price = context.getString(R.string.price_tag, context.getString(R.string.currency, new DecimalFormat("#.##").format(value)));
                _$jacocoInit[35] = true;
                return price;
            }
            _$jacocoInit[33] = true;
        }
        _$jacocoInit[34] = true;
        return null;
    }

    /**
     * Only counts above 50 are shown as numbers, so 51 gives "51". Null, 50 and anything lower all
     * give the placeholder string.
     */
    public static String formatCount(Context context, Integer value) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (value == null) {
            _$jacocoInit[1] = true;
        } else {
            if (50 < value.intValue()) {
                _$jacocoInit[4] = true;
                return String.valueOf(value);
            }
            _$jacocoInit[2] = true;
        }
        _$jacocoInit[3] = true;
        return context.getString(R.string.skill_intro_placeholder);
    }

    /**
     * Returns null for a null skill, a missing photos array, an index outside 0 to length-1, or an
     * entry whose text is empty.
     */
    public static String getFilePath(Skill pro, int index) {
        boolean[] _$jacocoInit = _$jacocoInit();
        if (pro == null) {
            _$jacocoInit[5] = true;
        } else if (pro.photos == null) {
            _$jacocoInit[6] = true;
        } else if (index < 0) {
            _$jacocoInit[7] = true;
        } else {
            if (index < pro.photos.length()) {
                // An entry is either an object with a "path" or a plain string
                JSONObject obj = pro.photos.optJSONObject(index);
                String url = pro.photos.optString(index);
                if (obj == null) {
                    if (url == null) {
                        _$jacocoInit[9] = true;
                    } else {
                        _$jacocoInit[10] = true;
                    }
                } else {
                    // An object entry's "path" takes precedence, and the string form read just
                    // above is discarded.
                    url = obj.optString("path");
                    _$jacocoInit[11] = true;
                }
                // TextUtils.isEmpty also catches the "" that optString returns for a missing
                // "path" key.
                if (TextUtils.isEmpty(url)) {
                    _$jacocoInit[12] = true;
                    _$jacocoInit[14] = true;
                    return null;
                }
                _$jacocoInit[13] = true;
                _$jacocoInit[14] = true;
                return url;
            }
            _$jacocoInit[8] = true;
        }
        _$jacocoInit[15] = true;
        return null;
    }
}
