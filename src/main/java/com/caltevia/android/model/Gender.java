package com.caltevia.android.model;

/**
 * 性别. The value is the code sent to and read from the server; 0 (also what an absent key reads
 * as) is UNKNOWN.
 */
public enum Gender {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that no gender has.
     */
    public static Gender fromValue(int value) {
        for (Gender gender : values()) {
            if (gender.value == value) {
                return gender;
            }
        }
        return null;
    }
}
