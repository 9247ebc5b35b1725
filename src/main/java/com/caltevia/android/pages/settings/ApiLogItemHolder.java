/*
 * Holds one inflated log row so the recycler list can reuse it, and bindText puts a new log string
 * into that row.
 */
package com.caltevia.android.pages.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;

class ApiLogItemHolder extends RecyclerView.ViewHolder {

    final ApiLogActivity activity;

    public ApiLogItemHolder(ApiLogActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    /**
     * Finds the view by id on every bind, so the row layout must contain R.id.text.
     */
    public void bindText(String text) {
        ((TextView)itemView.findViewById(R.id.text)).setText(text);
    }
}
