package com.caltevia.android.model;

/**
 * Who may see a contact detail (phone, WeChat id, QQ number). The value is the code sent to and
 * read from the server and kept in the settings; 0, the default, is PUBLIC.
 */
public enum PrivacyLevel {
    PUBLIC(0),
    ONLY_FRIEND(1),
    AFTER_REQUEST(2),
    NONE(3);

    private final int value;

    PrivacyLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that no level has.
     */
    public static PrivacyLevel fromValue(int value) {
        for (PrivacyLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        return null;
    }
}
