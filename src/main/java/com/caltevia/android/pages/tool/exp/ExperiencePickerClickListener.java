/*
 * Receives the clicked position from the experience list dialog and passes it on unchanged to the
 * caller's OnExperienceSelectedListener.
 */
package com.caltevia.android.pages.tool.exp;

import android.content.DialogInterface;

import org.jacoco.agent.rt.internal_773e439.Offline;

class ExperiencePickerClickListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final OnExperienceSelectedListener listener;
    final ExperiencePicker owner;

    ExperiencePickerClickListener(ExperiencePicker ownerExperiencePicker, OnExperienceSelectedListener onExperienceSelectedListener) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerExperiencePicker;
        this.listener = onExperienceSelectedListener;
        zArr[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        boolean[] zArr = ajc$getExecutionDataRef();
        // The owner's listener is this instance after construction, so the check skips forwarding
        // only if that field has since been cleared; the listener given to the constructor must be
        // non-null for forwarding to work.
        if (ExperiencePicker.getItemClickListener(this.owner) == null) {
            zArr[1] = true;
        } else {
            // The position equals the experience level, e.g. the fifth item gives 4.
            this.listener.onSelected(i);
            zArr[2] = true;
        }
        zArr[3] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            reference = Offline.getProbes(-5887876220688538631L, "com/caltevia/android/pages/tool/exp/ExperiencePicker$1", 4);
            probes = reference;
        }
        return reference;
    }
}
