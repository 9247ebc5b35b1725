/*
 * Shows a list of strings in an AlertDialog, where a tap on a row calls the given listener. Only
 * the three-argument constructor builds the dialog. After the context-only constructor, the
 * builder stays null until buildDialog runs.
 */
package com.caltevia.android.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.List;

public class SimplePicker {

    Context context;
    AlertDialog.Builder dialog;
    List items;
    DialogInterface.OnClickListener listener;

    public SimplePicker(Context context) {
        this.context = context;
    }

    public SimplePicker(Context context, List items, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        buildDialog();
    }

    protected void buildDialog() {
        // Every item must be a String, or toArray throws ArrayStoreException.
        dialog = new AlertDialog.Builder(context)
                .setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, (String[]) items.toArray(new String[items.size()])), listener);
    }

    public void show() {
        // Each call shows a new dialog created from the same builder.
        dialog.show();
    }
}
