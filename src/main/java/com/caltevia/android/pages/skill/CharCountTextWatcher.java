/*
 * Keeps a counter label in step with an input field, showing the current character count against a
 * fixed maximum after every edit.
 */
package com.caltevia.android.pages.skill;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class CharCountTextWatcher implements TextWatcher {
    final SkillFormActivity activity;
    final TextView counterView;
    final EditText inputView;
    final int maxLength;

    CharCountTextWatcher(final SkillFormActivity activity, final TextView counterView, final EditText inputView, final int maxLength) {
        this.activity = activity;
        this.counterView = counterView;
        this.inputView = inputView;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the length from the input view, not from s, and only displays it without trimming
        // the text; 12 characters with a maximum of 200 shows "12 / 200".
        this.counterView.setText(this.inputView.getText().toString().length() + " / " + this.maxLength);
    }
}
