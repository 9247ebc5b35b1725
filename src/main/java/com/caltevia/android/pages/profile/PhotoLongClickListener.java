/*
 * Long-click handler that casts the pressed view to ImageView and lets
 * MyProfileActivity.onPhotoLongClick handle it, returning that method's answer.
 */
package com.caltevia.android.pages.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_773e439.Offline;

class PhotoLongClickListener implements View.OnLongClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] $jacocoData;
    final MyProfileActivity$$ViewBinder binder;
    final MyProfileActivity activity;
    final ButterKnife.Finder finder;

    PhotoLongClickListener(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity, ButterKnife.Finder finder) {
        boolean[] $jacocoInit = $jacocoInit();
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
        $jacocoInit[0] = true;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // castParam performs the ImageView cast for the activity's method; the strings and zeros
        // name the listener method, the target method and their parameter positions, so a view of
        // the wrong type fails inside castParam.
        boolean onPhotoLongClick = this.activity.onPhotoLongClick((ImageView) this.finder.castParam(view, "onLongClick", 0, "onPhotoLongClick", 0));
        $jacocoInit[1] = true;
        // Returning true tells Android the long click was consumed, so no ordinary click follows;
        // the activity makes that choice.
        return onPhotoLongClick;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = PhotoLongClickListener.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(1521228265477124749L, "com/caltevia/android/pages/profile/MyProfileActivity$$ViewBinder$10", 2);
            PhotoLongClickListener.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
