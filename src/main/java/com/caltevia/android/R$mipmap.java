/*
 * Holds one identifier, ic_launcher = 2130903040, the lowest value among the constant classes
 * shown, plus a coverage probe array fetched once and marked by the constructor.
 */
package com.caltevia.android;

import org.jacoco.agent.rt.internal_773e439.Offline;

public final class R$mipmap {
    private static transient boolean[] $jacocoData;
    public static final int ic_launcher = 2130903040;
    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1896345503611968766L, "com/caltevia/android/R$mipmap", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public R$mipmap() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
