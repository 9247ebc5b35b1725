/*
 * A RecyclerView holder whose item view is inflated from a layout resource. The parent is passed
 * with false, so its layout params apply but the view stays unattached until RecyclerView adds it.
 */
package com.caltevia.android.common.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * @Title: CommonViewHolder
 * @Package  com.caltevia.android.common.ui
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(Context context, int layoutId, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
    }
}
