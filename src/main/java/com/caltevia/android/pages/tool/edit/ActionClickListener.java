/*
 * Relays a click on the editor's action button to the activity, which submits the text; the
 * debouncing base class drops rapid repeat clicks.
 */
package com.caltevia.android.pages.tool.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionClickListener extends DebouncingOnClickListener {

    final TextEditorActivity$$ViewBinder binder;
    final TextEditorActivity activity;

    ActionClickListener(TextEditorActivity$$ViewBinder binder, TextEditorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onActionButtonPressed();
    }
}
