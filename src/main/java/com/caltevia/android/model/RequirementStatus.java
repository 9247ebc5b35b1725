package com.caltevia.android.model;

/**
 * 需求状态. The value is the "status" code of a requirement on the server; 0 (also what an absent
 * key reads as) is NORMAL.
 */
public enum RequirementStatus {
    NORMAL(0),
    EXPIRED(1),
    DISCARD(2);

    private final int value;

    RequirementStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that no status has.
     */
    public static RequirementStatus fromValue(int value) {
        for (RequirementStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
