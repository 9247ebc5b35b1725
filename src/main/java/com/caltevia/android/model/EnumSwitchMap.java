/*
 * Holds three int tables, one per enum, that map each constant's ordinal to a fixed number
 * starting at 1, so code can branch on a number that does not depend on declaration order. Entries
 * that are never set stay 0.
 */
package com.caltevia.android.model;

class EnumSwitchMap {
    /**
     * Sized and indexed by PrivacyLevel ordinals.
     */
    static final int[] $SwitchMap$com$caltevia$android$model$Privacy;
    static final int[] $SwitchMap$com$caltevia$android$model$MaritalStatus;
    static final int[] $SwitchMap$com$caltevia$android$model$Gender;

    // Ordinal lookup tables; constants missing at run time are skipped
    static {
        // Sized from values().length so every ordinal is a valid index; PUBLIC maps to 1,
        // ONLY_FRIEND to 2, AFTER_REQUEST to 3 and NONE to 4.
        $SwitchMap$com$caltevia$android$model$Privacy = new int[PrivacyLevel.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves the
        // others filled and that entry at 0.
        try {
            $SwitchMap$com$caltevia$android$model$Privacy[PrivacyLevel.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$caltevia$android$model$Privacy[PrivacyLevel.ONLY_FRIEND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$caltevia$android$model$Privacy[PrivacyLevel.AFTER_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$caltevia$android$model$Privacy[PrivacyLevel.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        // SINGLE maps to 1, MARRIED to 2 and FALL_IN_LOVE to 3; any other MaritalStatus constant
        // reads 0.
        $SwitchMap$com$caltevia$android$model$MaritalStatus = new int[MaritalStatus.values().length];
        try {
            $SwitchMap$com$caltevia$android$model$MaritalStatus[MaritalStatus.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$caltevia$android$model$MaritalStatus[MaritalStatus.MARRIED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$caltevia$android$model$MaritalStatus[MaritalStatus.FALL_IN_LOVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        // MALE maps to 1 and FEMALE to 2; any other Gender constant reads 0.
        $SwitchMap$com$caltevia$android$model$Gender = new int[Gender.values().length];
        try {
            $SwitchMap$com$caltevia$android$model$Gender[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$caltevia$android$model$Gender[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
