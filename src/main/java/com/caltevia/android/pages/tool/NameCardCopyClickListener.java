/*
 * Handles a click on a name-card field bound by bindCopyClick. It shows a one-item choice dialog
 * labelled with the copy string followed by value, and hands the field's current text to
 * NameCardCopyConfirmListener, which copies it when the item is picked.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

import java.util.Arrays;

import org.jacoco.agent.rt.internal_773e439.Offline;

class NameCardCopyClickListener implements View.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final NameCardDialogBuilder owner;
    final String value;

    NameCardCopyClickListener(NameCardDialogBuilder ownerNameCardDialogBuilder, String str) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerNameCardDialogBuilder;
        this.value = str;
        zArr[0] = true;
    }

    @Override
    public void onClick(View view) {
        boolean[] zArr = ajc$getExecutionDataRef();
        // The cast means the clicked view must be a TextView; the text is read at click time, so
        // whatever the field shows then is what gets copied.
        CharSequence text = ((TextView) view).getText();
        Context context = view.getContext();
        // For example, a copy string "Copy " and value "Email" give the single label "Copy Email".
        this.owner.showChoiceDialog(Arrays.asList(new String[]{context.getString(R.string.copy) + this.value}), context, new NameCardCopyConfirmListener(this, text));
        zArr[1] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] zArr = probes;
        if (zArr == null) {
            zArr = Offline.getProbes(1159676683116620423L, "com/caltevia/android/pages/tool/NameCardDialog$Builder$1", 2);
            probes = zArr;
        }
        return zArr;
    }
}
