package com.caltevia.android.pages.im;

import com.easemob.EMNotifierEvent;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Maps notifier event ordinals to the case indices used when switching on them.
 */
class NotifierEventSwitchMap {
    private static transient boolean[] probes = null;
    static final int[] values;

    static {
        // Case numbers start at 1. Unset entries stay 0 and so match no case.
        boolean[] flags = $jacocoInit();
        // Sized from the enum as loaded at runtime, so every ordinal is a valid index.
        values = new int[EMNotifierEvent.Event.values().length];
        try {
            flags[0] = true;
            // Each entry is guarded on its own. An event constant missing from the library at
            // runtime throws NoSuchFieldError, and only that entry is skipped.
            values[EMNotifierEvent.Event.EventNewMessage.ordinal()] = 1;
            flags[1] = true;
        } catch (NoSuchFieldError e) {
            flags[2] = true;
        }
        try {
            values[EMNotifierEvent.Event.EventDeliveryAck.ordinal()] = 2;
            flags[3] = true;
        } catch (NoSuchFieldError e1) {
            flags[4] = true;
        }
        try {
            values[EMNotifierEvent.Event.EventReadAck.ordinal()] = 3;
            flags[5] = true;
        } catch (NoSuchFieldError e2) {
            flags[6] = true;
        }
        try {
            values[EMNotifierEvent.Event.EventOfflineMessage.ordinal()] = 4;
            flags[7] = true;
        } catch (NoSuchFieldError e3) {
            flags[8] = true;
        }
        flags[9] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Slots 0 to 9 are used above, so the count of 10 must grow with them.
        boolean[] $jacocoInit = Offline.getProbes(-3222648768307738684L, "com/caltevia/android/pages/im/ConversationFragment$5", 10);
        probes = $jacocoInit;
        return $jacocoInit;
    }
}
