/*
 * A translucent dialog shows the picker_loading layout, which has a message area. It also holds a
 * spinner ProgressDialog built on the same context, which is only configured here and not shown.
 * showMessage looks up picker_message on each call, so it relies on the content view the
 * constructor sets first.
 */
package com.caltevia.android.pages.tool;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltevia.android.R;

public class LoadingDialog extends Dialog {

    protected Context context;
    protected LinearLayout container;
    public ProgressDialog progressDialog;

    public LoadingDialog(Context context) {
        super(context, R.style.translucentDialog);
        setContentView(R.layout.picker_loading);
        this.context = context;

        this.container = (LinearLayout) findViewById(R.id.picker_container);

        initProgress();

    }

    private void initProgress() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(progressDialog.STYLE_SPINNER);
        // The message is a fixed literal, and setCancelable(false) keeps back presses from
        // dismissing the spinner.
        progressDialog.setMessage("请稍候");
        progressDialog.setCancelable(false);
    }

    /**
     * Both overloads find the view again on each call rather than caching it.
     */
    protected void showMessage(String message) {
        TextView textView = (TextView) findViewById(R.id.picker_message);
        textView.setText(message);
    }

    protected void showMessage(int resId) {
        TextView textView = (TextView) findViewById(R.id.picker_message);
        textView.setText(resId);
    }
}
