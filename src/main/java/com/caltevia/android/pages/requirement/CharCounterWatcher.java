/*
 * Keeps a character counter label in step with an input field by rewriting it as the current
 * length against a fixed maximum after every edit.
 */
package com.caltevia.android.pages.requirement;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

class CharCounterWatcher implements TextWatcher {
    final RequirementFormActivity activity;
    final TextView counterView;
    final EditText input;
    final int maxLength;

    CharCounterWatcher(RequirementFormActivity activity, TextView counterView, EditText input, int maxLength)
    {
        this.activity = activity;
        this.counterView = counterView;
        this.input = input;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // The length is read from the input field rather than from the Editable argument, and it
        // is the String length in UTF-16 units; with maxLength 200 and 37 characters typed, the
        // label reads "37 / 200".
        this.counterView.setText(this.input.getText().toString().length() + " / " + this.maxLength);
    }

    /**
     * Only the after-edit hook is needed, so this hook and onTextChanged stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }
}
