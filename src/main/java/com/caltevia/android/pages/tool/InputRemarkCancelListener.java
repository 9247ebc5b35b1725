/*
 * Closes the remark dialog when its cancel button is clicked. InputRemarkPicker.showRemark
 * attaches one instance to that button, and onClick only dismisses the owning picker.
 */
package com.caltevia.android.pages.tool;

import android.view.View;

import org.jacoco.agent.rt.internal_773e439.Offline;

class InputRemarkCancelListener implements View.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final InputRemarkPicker owner;

    InputRemarkCancelListener(InputRemarkPicker ownerInputRemarkPicker) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerInputRemarkPicker;
        zArr[0] = true;
    }

    @Override
    public void onClick(View view) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner.dismiss();
        zArr[1] = true;
    }

    /**
     * Fetches the two-slot probe array once and caches it in the static field; indices 0 and 1
     * used above must stay below that count.
     */
    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            reference = Offline.getProbes(7013776738089013898L, "com/caltevia/android/pages/tool/InputRemarkPicker$1", 2);
            probes = reference;
        }
        return reference;
    }
}
