/*
 * Shows a dialog for entering a remark, built on LoadingDialog. A caller creates it, sets the
 * confirm listener, then calls showRemark. showRemark inflates the remark layout into the
 * inherited container and sets the title. It then wires the cancel button to an
 * InputRemarkCancelListener that dismisses the dialog, and the confirm button to the stored
 * confirm listener.
 */
package com.caltevia.android.pages.tool;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltevia.android.R;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class InputRemarkPicker extends LoadingDialog {
    // JaCoCo offline coverage probes
    private static transient boolean[] probes = null;
    private View.OnClickListener confirmListener = null;
    /**
     * Kept so showRemark can inflate its layout with the context the dialog was built with.
     */
    private Context context2 = null;

    public InputRemarkPicker(Context context) {
        super(context);
        boolean[] zArr = ajc$getExecutionDataRef();
        this.context2 = context;
        zArr[2] = true;
    }

    public View.OnClickListener getConfirmListener() {
        boolean[] zArr = ajc$getExecutionDataRef();
        View.OnClickListener onClickListener = this.confirmListener;
        zArr[1] = true;
        return onClickListener;
    }

    public void setConfirmListener(View.OnClickListener onClickListener) {
        boolean[] zArr = ajc$getExecutionDataRef();
        this.confirmListener = onClickListener;
        zArr[0] = true;
    }

    public void showRemark() {
        boolean[] zArr = ajc$getExecutionDataRef();
        View inflate = View.inflate(this.context2, R.layout.user_info_input_remark, null);
        this.container.addView(inflate);
        ((TextView) findViewById(R.id.head_title)).setText(R.string.login_input_remark_title);
        ((EditText) inflate.findViewById(R.id.password)).getText().toString().trim();
        View findViewById = inflate.findViewById(R.id.register_next2);
        View findViewById2 = inflate.findViewById(R.id.contacts_confirm);
        findViewById.setOnClickListener(new InputRemarkCancelListener(this));
        // The listener is read at this moment, so setConfirmListener must be called before
        // showRemark; a later change never reaches the button, and null leaves the confirm button
        // with no action.
        findViewById2.setOnClickListener(getConfirmListener());
        zArr[3] = true;
    }

    private static boolean[] ajc$getExecutionDataRef() {
        boolean[] reference = probes;
        if (reference == null) {
            // Four probe slots; indices 0 to 3 are used above.
            reference = Offline.getProbes(8239681931228816503L, "com/caltevia/android/pages/tool/InputRemarkPicker", 4);
            probes = reference;
        }
        return reference;
    }
}
