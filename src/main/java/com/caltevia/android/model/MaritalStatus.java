package com.caltevia.android.model;

/**
 * 婚恋状况. The value is the code sent to and read from the server; 0 (also what an absent key
 * reads as) is SECRET.
 */
public enum MaritalStatus {
    SECRET(0),
    SINGLE(1),
    MARRIED(2),
    FALL_IN_LOVE(3);

    private final int value;

    MaritalStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that no status has.
     */
    public static MaritalStatus fromValue(int value) {
        for (MaritalStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
