/*
 * Offers a choice of twelve experience levels in a SelectionPicker. The constructor fills items
 * with one label per level and stores the preselected index. It also sets an item listener that
 * forwards clicks to the caller's OnExperienceSelectedListener. Only after all three are assigned
 * does it call initProgress.
 */
package com.caltevia.android.pages.tool.exp;

import android.content.Context;
import android.content.DialogInterface;

import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.SelectionPicker;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class ExperiencePicker extends SelectionPicker {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;

    public ExperiencePicker(Context context, int i, OnExperienceSelectedListener onExperienceSelectedListener) {
        super(context);
        boolean[] zArr = ajc$getExecutionDataRef();
        List arrayList = new ArrayList();
        zArr[0] = true;
        int i2 = 0;
        // The label at list position n comes from level n, for 0 to 11, so a clicked position
        // equals the level number.
        while (i2 < 12) {
            arrayList.add(UserUtils.getExperienceLabel(getContext(), Integer.valueOf(i2)));
            i2++;
            zArr[1] = true;
        }
        this.items = arrayList;
        // Not range-checked here; only 0 to 11 match an item.
        this.selectedIndex = i;
        this.itemClickListener = new ExperiencePickerClickListener(this, onExperienceSelectedListener);
        initProgress();
        zArr[2] = true;
    }

    // Exposes the inherited protected listener to the click listener in this package
    static DialogInterface.OnClickListener getItemClickListener(ExperiencePicker picker) {
        boolean[] zArr = ajc$getExecutionDataRef();
        DialogInterface.OnClickListener onClickListener = picker.itemClickListener;
        zArr[3] = true;
        return onClickListener;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            reference = Offline.getProbes(-3067856572165308570L, "com/caltevia/android/pages/tool/exp/ExperiencePicker", 4);
            probes = reference;
        }
        return reference;
    }
}
