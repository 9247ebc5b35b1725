/*
 * Forwards a debounced click to the profile activity's onPhotoClick, first running the clicked
 * view through the Finder's castParam so that it arrives typed as an ImageView. JaCoCo coverage
 * probes record the construction and each handled click.
 */
package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_773e439.Offline;

class PhotoClickListener6 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData = null;
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;
    final Finder finder;

    PhotoClickListener6(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, Finder finder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
        $jacocoInit[0] = true;
    }

    /**
     * Fetches the shared two-slot probe array from the JaCoCo agent on first use and caches it in
     * the static field, where later calls reuse it. Slot 0 marks construction and slot 1 a
     * completed click.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3374831285074979574L,
                    "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity.onPhotoClick((ImageView) this.finder.castParam(view, "doClick", 0, "onPhotoClick", 0));
        $jacocoInit[1] = true;
    }
}
