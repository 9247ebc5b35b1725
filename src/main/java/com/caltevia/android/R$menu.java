/*
 * Names twelve menu identifiers, 2131558400 through 2131558411, each one above the previous in
 * declaration order. Alongside them sits the same lazily fetched coverage probe array used by the
 * other constant classes.
 */
package com.caltevia.android;

import org.jacoco.agent.rt.internal_773e439.Offline;

public final class R$menu {
    private static transient boolean[] $jacocoData;
    public static final int discard = 2131558400;
    public static final int edit = 2131558401;
    public static final int form = 2131558402;
    public static final int map = 2131558403;
    public static final int menu_picker = 2131558404;
    public static final int menu_preview = 2131558405;
    public static final int post = 2131558406;
    public static final int save = 2131558407;
    public static final int search_requirement = 2131558408;
    public static final int selector = 2131558409;
    public static final int signup = 2131558410;
    public static final int user_basic_info = 2131558411;
    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // A distinct class identifier and name keep these probes separate from those of the
            // other constant classes.
            probes = Offline.getProbes(-7582486781598483395L, "com/caltevia/android/R$menu", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Constructing an instance only marks probe 0, the single slot requested from getProbes.
     */
    public R$menu() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
