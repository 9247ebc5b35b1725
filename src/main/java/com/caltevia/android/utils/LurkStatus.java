package com.caltevia.android.utils;

/**
 * How the user shows up to others (the "display" setting). The value is the code sent to and read
 * from the server and kept in the settings; 0, the default, is PUBLIC.
 */
public enum LurkStatus {
    PUBLIC(0),
    LURK(1),
    DISABLE_NEARBY(2);

    private final int value;

    LurkStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that no status has.
     */
    public static LurkStatus fromValue(int value) {
        for (LurkStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
