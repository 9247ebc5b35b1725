/*
 * Builds a one-button dialog on top of LoadingDialog from string resource ids for title, message
 * and button label. The constructor resolves the strings first and then calls initProgress, which
 * reads them to fill the inflated layout and wires the button to OneButtonPickerClickListener.
 */
package com.caltevia.android.pages.tool;

import com.caltevia.android.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class OneButtonPicker extends LoadingDialog {
    View.OnClickListener clickListener;
    String message;
    String title;
    String buttonText;

    public OneButtonPicker(Context context, int message, int title, int buttonText, View.OnClickListener clickListener) {
        super(context);
        this.title = context.getString(title);
        this.message = context.getString(message);
        this.buttonText = context.getString(buttonText);
        this.title = context.getString(title);
        this.clickListener = clickListener;
        initProgress();
    }

    void initProgress() {
        View view = View.inflate(this.context, R.layout.one_button_picker_content, null);
        this.container.addView(view);
        ((TextView) findViewById(R.id.content)).setText(this.title);
        showMessage(this.message);
        Button button = (Button) view.findViewById(R.id.button_confirm);
        // If the resolved button label is empty, the layout's own label stays on the button.
        if (!TextUtils.isEmpty(this.buttonText)) {
            button.setText(this.buttonText);
        }
        // The listener dismisses this dialog before it calls the caller's clickListener.
        button.setOnClickListener(new OneButtonPickerClickListener(this));
    }
}
