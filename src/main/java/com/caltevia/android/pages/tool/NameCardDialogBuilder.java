/*
 * Wires name-card text fields to click actions and shows the list dialogs those actions use. Each
 * bind method sets a listener on the view that keeps this builder and the field's value. On click,
 * that listener calls showChoiceDialog with its labels and an item listener, and showChoiceDialog
 * builds and shows a new list dialog.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class NameCardDialogBuilder extends android.support.v7.app.AlertDialog.Builder {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;

    public NameCardDialogBuilder(Context context) {
        super(context);
        boolean[] zArr = ajc$getExecutionDataRef();
        zArr[0] = true;
    }

    /**
     * Calling a bind method again on the same view replaces the earlier listener, since a view
     * holds one click listener.
     */
    public void bindCopyClick(TextView textView, String str) {
        boolean[] zArr = ajc$getExecutionDataRef();
        textView.setOnClickListener(new NameCardCopyClickListener(this, str));
        zArr[32] = true;
    }

    public void bindCopyOrSaveClick(TextView textView, String str) {
        boolean[] zArr = ajc$getExecutionDataRef();
        textView.setOnClickListener(new NameCardDualClickListener(this, str));
        zArr[33] = true;
    }

    public void bindOptionsClick(TextView textView, String str) {
        boolean[] zArr = ajc$getExecutionDataRef();
        textView.setOnClickListener(new OptionClickListener(this, str));
        zArr[34] = true;
    }

    public void showChoiceDialog(List<String> list, Context context, DialogInterface.OnClickListener onClickListener) {
        boolean[] zArr = ajc$getExecutionDataRef();
        // 17367043 is android.R.layout.simple_list_item_1
        new android.support.v7.app.AlertDialog.Builder(context).setAdapter(new ArrayAdapter(context, 17367043, (String[]) list.toArray(new String[list.size()])), onClickListener).show();
        zArr[31] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            // Thirty-five probe slots; this class uses indices 0 and 31 to 34.
            reference = Offline.getProbes(198984022294977027L, "com/caltevia/android/pages/tool/NameCardDialog$Builder", 35);
            probes = reference;
        }
        return reference;
    }
}
