/*
 * Relays a click on the editor's back button to the activity, which hides the keyboard and then
 * runs the normal back handling.
 */
package com.caltevia.android.pages.tool.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final TextEditorActivity$$ViewBinder binder;
    final TextEditorActivity activity;

    BackClickListener(TextEditorActivity$$ViewBinder binder, TextEditorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackButtonPress();
    }
}
