/*
 * Runs when the single copy item is chosen. It copies the text captured at click time to the
 * clipboard through TextHelper, then shows a short toast built from template_copied with the
 * field's value filled in.
 */
package com.caltevia.android.pages.tool;

import android.content.DialogInterface;
import android.widget.Toast;

import com.caltevia.android.R;
import com.caltevia.android.utils.TextHelper;

import org.jacoco.agent.rt.internal_773e439.Offline;

class NameCardCopyConfirmListener implements DialogInterface.OnClickListener {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    final NameCardCopyClickListener owner;
    final CharSequence text;

    NameCardCopyConfirmListener(NameCardCopyClickListener ownerNameCardCopyClickListener, CharSequence charSequence) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.owner = ownerNameCardCopyClickListener;
        this.text = charSequence;
        zArr[0] = true;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        boolean[] zArr = ajc$getExecutionDataRef();
        // The clicked index is ignored, since the dialog that uses this listener has only one
        // item.
        TextHelper.copyToClipboard(this.owner.owner.getContext(), this.text);
        // The context comes from the builder through owner.owner, not from the dialog interface
        // passed in.
        Toast.makeText(this.owner.owner.getContext(), this.owner.owner.getContext().getString(R.string.template_copied, new Object[]{this.owner.value}), 0).show();
        zArr[1] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] zArr = probes;
        if (zArr == null) {
            zArr = Offline.getProbes(6696310829861620994L, "com/caltevia/android/pages/tool/NameCardDialog$Builder$1$1", 2);
            probes = zArr;
        }
        return zArr;
    }
}
