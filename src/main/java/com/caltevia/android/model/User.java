/*
 * Holds one user profile as public fields, filled from JSON by UserUtils.userFromJson and written
 * back by UserUtils.toJson. Identity for equals and hashCode rests on the id alone. Java
 * serialization writes the default fields first and then the photos array as text. readObject must
 * read them back in that same order.
 */
package com.caltevia.android.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Serializable; the photos JSONArray, which is not, is written as its JSON text.
 */
public class User implements Serializable {
    /**
     * The static initializer below sets CODE_0, CODE_1 and CODE_2 to 0, 1 and 2.
     */
    public static int CODE_0;
    public static int CODE_1;
    public static int CODE_2;
    public long createTime;
    public boolean follower;
    public boolean followed;
    public int requirementTotal;
    public int skillTotal;
    /**
     * Parsed from the "skills" array, and left null when that array is missing or empty.
     */
    public Skill[] skills;
    /**
     * Filled through optInt, so the JSON value is cut to int range before it widens to long.
     */
    public long distance;
    public long latestTime;
    public int status;
    public String id;
    public String blink;
    public String phone;
    public String name;
    public Gender gender;
    public DictItem industry;
    public Date birthday;
    public String region;
    public String profession;
    public int experience;
    public MaritalStatus marital;
    public Revenue revenue;
    public String company;
    public DictItem[] tags;
    /**
     * Being transient keeps it out of default serialization; writeObject and readObject carry it
     * as JSON text instead.
     */
    public transient JSONArray photos;
    public String interests;
    public String homepage;
    public String weixin;
    public String email;
    public String qq;
    public String frequently;
    public String office;
    public String home;
    public String address;
    public String nativePlace;
    public String mobile;

    static {
        boolean[] _$jacocoInit = _$jacocoInit();
        CODE_0 = 0;
        CODE_1 = 1;
        CODE_2 = 2;
        _$jacocoInit[7] = true;
    }

    public User() {
        boolean[] _$jacocoInit = _$jacocoInit();
        _$jacocoInit[0] = true;
    }

    /**
     * Two users with equal ids are equal, and so are two users whose ids are both null. No other
     * field takes part.
     */
    @Override
    public boolean equals(Object obj) {
        boolean[] _$jacocoInit = _$jacocoInit();
        boolean result;
        if (obj instanceof User) {
            if (this.id == null ? ((User) obj).id == null : this.id.equals(((User) obj).id)) {
                _$jacocoInit[4] = true;
                result = true;
            } else {
                _$jacocoInit[3] = true;
                result = false;
                _$jacocoInit[5] = true;
            }
        } else {
            _$jacocoInit[2] = true;
            result = false;
            _$jacocoInit[5] = true;
        }
        _$jacocoInit[6] = true;
        return result;
    }

    /**
     * String.valueOf turns a null id into the text "null", so hashing never throws on
     * that field.
     */
    @Override
    public int hashCode() {
        boolean[] _$jacocoInit = _$jacocoInit();
        // For id "abc" this gives 96354 + 31 = 96385. Equal ids always give equal hashes, which
        // keeps it consistent with equals.
        int hashCode = String.valueOf(this.id).hashCode() + 31;
        _$jacocoInit[1] = true;
        return hashCode;
    }

    /**
     * Writes the default fields first, then exactly one extra object: the photos text, or null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(photos == null ? null : photos.toString());
    }

    /**
     * Reads in the order writeObject wrote. A null text restores a null array, and text that will
     * not parse surfaces as an IOException wrapping the JSONException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        try {
            photos = json == null ? null : new JSONArray(json);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * Fetches the 8-slot probe array once and caches it in $jacocoData for the constructor, the
     * static initializer, equals and hashCode.
     */
    private static boolean[] _$jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(1947833089961798678L, "com/caltevia/android/model/User", 8);
        $jacocoData = probes;
        return probes;
    }
    
    private static transient boolean[] $jacocoData;
}
