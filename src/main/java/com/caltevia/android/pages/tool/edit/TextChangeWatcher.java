/*
 * Passes every edit of the editor field to the activity's onTextChange, which refreshes the length
 * counter; the before and after callbacks do nothing.
 */
package com.caltevia.android.pages.tool.edit;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeWatcher implements TextWatcher {

    final TextEditorActivity$$ViewBinder binder;
    final TextEditorActivity activity;

    TextChangeWatcher(TextEditorActivity$$ViewBinder binder, TextEditorActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    /**
     * Receives the whole current text, not just the changed span, so the counter can use its full
     * length.
     */
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        activity.onTextChange(s);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
