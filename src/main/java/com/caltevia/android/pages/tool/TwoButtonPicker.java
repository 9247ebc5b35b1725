/*
 * Builds a confirm and cancel dialog on top of LoadingDialog. The three constructors differ only
 * in where the title, message and button labels come from, and each calls initProgress once the
 * fields are set. The confirm button dismisses the dialog and passes the view to clickListener,
 * while the cancel button only dismisses.
 */
package com.caltevia.android.pages.tool;

import com.caltevia.android.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class TwoButtonPicker extends LoadingDialog {
    View.OnClickListener clickListener;
    /**
     * Label for the confirm button; it stays null unless the six-argument constructor sets it.
     */
    String firstButtonText;
    String message;
    /**
     * Label for the cancel button, set in the same way as the confirm label.
     */
    String secondButtonText;
    String title;

    /**
     * No button labels are set here, so both buttons keep the labels from the layout.
     */
    public TwoButtonPicker(Context context, int message, int title, View.OnClickListener clickListener) {
        super(context);
        this.title = context.getString(title);
        this.message = context.getString(message);
        this.clickListener = clickListener;
        initProgress();
    }

    public TwoButtonPicker(Context context, int message, int title, int cancelButtonText, int okButtonText, View.OnClickListener clickListener) {
        super(context);
        this.title = context.getString(title);
        this.message = context.getString(message);
        // The cancel label goes to secondButtonText and the ok label to firstButtonText, matching
        // the cancel and confirm buttons in initProgress.
        this.secondButtonText = context.getString(cancelButtonText);
        this.firstButtonText = context.getString(okButtonText);
        this.title = context.getString(title);
        this.clickListener = clickListener;
        initProgress();
    }

    /**
     * Takes ready-made strings instead of resource ids, and also leaves both button labels as the
     * layout's.
     */
    public TwoButtonPicker(Context context, String message, String title, View.OnClickListener clickListener) {
        super(context);
        this.title = title;
        this.message = message;
        this.clickListener = clickListener;
        initProgress();
    }

    void initProgress() {
        View view = View.inflate(this.context, R.layout.two_button_picker_content, null);
        this.container.addView(view);
        ((TextView) findViewById(R.id.content)).setText(this.title);
        showMessage(this.message);
        Button button = (Button) view.findViewById(R.id.button_confirm);
        Button button2 = (Button) view.findViewById(R.id.button_cancel);
        // An empty or null label leaves that button's label from the layout unchanged.
        if (!TextUtils.isEmpty(this.secondButtonText)) {
            button2.setText(this.secondButtonText);
        }
        if (!TextUtils.isEmpty(this.firstButtonText)) {
            button.setText(this.firstButtonText);
        }
        // Only the confirm button reaches clickListener; the cancel button's listener just
        // dismisses.
        button.setOnClickListener(new TwoButtonPickerFirstClickListener(this));
        button2.setOnClickListener(new TwoButtonPickerSecondClickListener(this));
    }
}
