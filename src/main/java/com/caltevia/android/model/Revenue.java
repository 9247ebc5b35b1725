package com.caltevia.android.model;

/**
 * 收入水平. The value is the code sent to and read from the server, and it is also the index of
 * the level's label in UserUtils.getRevenueLabel, so the order here is the order of the labels.
 */
public enum Revenue {
    UNKNOWN(0),
    FROM_50_TO_200K(1),
    FROM_200_TO_500K(2),
    FROM_500_TO_10K(3),
    FROM_10K_TO_20K(4),
    FROM_20K_TO_50K(5),
    FROM_50K_TO_200K(6),
    FROM_200K_TO_500K(7);

    private final int value;

    Revenue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for a value that no level has.
     */
    public static Revenue fromValue(int value) {
        for (Revenue revenue : values()) {
            if (revenue.value == value) {
                return revenue;
            }
        }
        return null;
    }
}
