/*
 * Carries out the choice made in the two-item dialog from NameCardDualClickListener. It uses the
 * text captured when the field was clicked and the builder's context.
 */
package com.caltevia.android.pages.tool;

import android.content.DialogInterface;
import android.widget.Toast;

import com.caltevia.android.R;
import com.caltevia.android.utils.TextHelper;

import org.jacoco.agent.rt.internal_773e439.Offline;

class NameCardOptionListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final NameCardDualClickListener owner;
    final CharSequence text;

    NameCardOptionListener(NameCardDualClickListener ownerNameCardDualClickListener, CharSequence charSequence) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerNameCardDualClickListener;
        this.text = charSequence;
        zArr[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        boolean[] zArr = ajc$getExecutionDataRef();
        // Index 0 copies the text and shows a short toast from template_copied with the value
        // filled in; index 1 passes the same text to TextHelper.dialNumber; any other index does
        // nothing.
        switch (i) {
            case 0:
                TextHelper.copyToClipboard(this.owner.owner.getContext(), this.text);
                Toast.makeText(this.owner.owner.getContext(), this.owner.owner.getContext().getString(R.string.template_copied, new Object[]{this.owner.value}), 0).show();
                zArr[2] = true;
                break;
            case 1:
                // Dials the field's displayed text, not the value, which only names the field in
                // labels and toasts.
                TextHelper.dialNumber(this.owner.owner.getContext(), this.text);
                zArr[3] = true;
                break;
            default:
                zArr[1] = true;
                break;
        }
        zArr[4] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] zArr = probes;
        if (zArr == null) {
            zArr = Offline.getProbes(-1070554427492418654L, "com/caltevia/android/pages/tool/NameCardDialog$Builder$2$1", 5);
            probes = zArr;
        }
        return zArr;
    }
}
