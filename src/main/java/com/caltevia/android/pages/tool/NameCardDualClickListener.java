/*
 * Handles clicks on fields bound by bindCopyOrSaveClick. It offers to copy or dial the field's
 * text through a two-item dialog, and NameCardOptionListener carries out the choice.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

import java.util.Arrays;

import org.jacoco.agent.rt.internal_773e439.Offline;

/**
 * Shows a two-item dialog, copy first and then action_dial, each label followed by value.
 */
class NameCardDualClickListener implements View.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final NameCardDialogBuilder owner;
    final String value;

    NameCardDualClickListener(NameCardDialogBuilder ownerNameCardDialogBuilder, String str) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerNameCardDialogBuilder;
        this.value = str;
        zArr[0] = true;
    }

    @Override
    public void onClick(View view) {
        boolean[] zArr = ajc$getExecutionDataRef();
        // The view must be a TextView; its text is captured now and used by both actions.
        CharSequence text = ((TextView) view).getText();
        Context context = view.getContext();
        // Label order fixes the indices NameCardOptionListener switches on: 0 copies and 1 dials,
        // so the two must change together.
        this.owner.showChoiceDialog(Arrays.asList(new String[]{context.getString(R.string.copy) + this.value, context.getString(R.string.action_dial) + this.value}), context, new NameCardOptionListener(this, text));
        zArr[1] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] zArr = probes;
        if (zArr == null) {
            zArr = Offline.getProbes(7278348921898365965L, "com/caltevia/android/pages/tool/NameCardDialog$Builder$2", 2);
            probes = zArr;
        }
        return zArr;
    }
}
