/*
 * Hands a debounced click to MyProfileActivity.onRowClick with the clicked View, which is what
 * lets the activity distinguish this row from the other rows.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RowClickListener26 extends DebouncingOnClickListener {

    final MyProfileActivity$$ViewBinder binder;

    final MyProfileActivity activity;

    RowClickListener26(MyProfileActivity$$ViewBinder binder, MyProfileActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onRowClick(view);
    }
}
