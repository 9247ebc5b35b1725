/*
 * Edits one string and returns it to the caller. onCreate inflates the layout, binds the views,
 * sets up the toolbar and then runs applyIntent, which reads the title, default text, validator
 * type, length limit and multiline flag from the extras; onNewIntent runs applyIntent again. The
 * action button calls submitText, which sets RESULT_OK with the text under "text.editor.result"
 * and finishes, except in validator mode 4, where an invalid address shows a message and the
 * screen stays open. Back hides the keyboard before the default back handling.
 */
package com.caltevia.android.pages.tool.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.caltevia.android.R;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.InputFilterHelper;
import com.caltevia.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class TextEditorActivity extends BaseActivity {

    /**
     * Set from the intent in applyIntent, where a missing extra gives 0; submitText only checks it
     * for 4.
     */
    private int validatorType = -1;
    private boolean multiline = false;
    /**
     * Stays 0 unless the intent gives a positive limit; it only feeds the counter text, while the
     * real cap is the length filter.
     */
    private int lengthLimit = 0;
    private boolean isMultiline() {
        return multiline;
    }

    @Bind(R.id.toolbar)
    Toolbar toolbar = null;

    @Bind(R.id.tx_text_editor)
    protected EditText editText = null;

    @Bind(R.id.tx_tip_view)
    TextView tipView = null;

    /**
     * Only multiline editors show the counter, so single-line edits return early. Example: 12
     * characters with limit 200 show "12 / 200"; with no limit it shows "12 / 0".
     */
    @OnTextChanged(R.id.tx_text_editor)
    protected void onTextChange(CharSequence text) {
        if (!isMultiline()) return;
        tipView.setText(text.length() + " / " + getLengthLimit());
    }

    private int getLengthLimit() {
        return lengthLimit;
    }

    /**
     * Must run after binding, because toolbar is null until ButterKnife.bind fills it.
     */
    void setupToolbar() {
        setSupportActionBar(toolbar);
        TextView actionBtn = (TextView) toolbar.findViewById(R.id.tx_btn_action);
        actionBtn.setVisibility(View.VISIBLE);
        actionBtn.setText(R.string.action_ok);
    }

    /**
     * Needs the bound views, so it is called only after binding, from onCreate and onNewIntent.
     */
    protected void applyIntent(Intent intent) {
        String defaultValue = intent.getStringExtra("text.editor.value.default");

        TextView titleText = (TextView) toolbar.findViewById(R.id.tx_page_title);
        String title = intent.getStringExtra("text.editor.title");
        titleText.setText(title);

        validatorType = intent.getIntExtra("text.editor.validator", 0);

        InputFilter filter = null;

        // Each case pairs a keyboard type with a matching InputFilterHelper filter; 0, 6 and any
        // other unlisted value fall to plain text with no filter.
        switch (validatorType) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                filter = InputFilterHelper.getPhoneNumberFilter();
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                filter = InputFilterHelper.getUrlFilter();
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                filter = InputFilterHelper.getNumericFilter();
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                filter = InputFilterHelper.getEmailFilter();
                break;
            case 5:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                filter = InputFilterHelper.getPriceFilter();
                break;
            case 7:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = InputFilterHelper.getNoSpecialCharFilter();
                break;
            case 8:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = InputFilterHelper.getNoSpecialCharWithChineseFilter();
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        // Only a positive value is copied into the field. Example: a limit of 0 adds no length
        // filter and leaves the field unchanged.
        int lengthLimit = intent.getIntExtra("text.editor.length.limit", 0);

        // setFilters replaces the field's filters, so the type filter and the length filter must
        // go into one array, in that order.
        List<InputFilter> finalFilters = new ArrayList<>();
        if (filter != null)
            finalFilters.add(filter);
        if (lengthLimit > 0) {
            finalFilters.add(InputFilterHelper.getLengthFilter(lengthLimit));
            this.lengthLimit = lengthLimit;
        }
        // With neither filter, setFilters is skipped and the field keeps whatever filters it
        // already had.
        if (finalFilters.size() > 0) {
            editText.setFilters(finalFilters.toArray(new InputFilter[finalFilters.size()]));
        }

        multiline = intent.getBooleanExtra("text.editor.ismultiline", false);
        editText.setSingleLine(!multiline);

        // This setText also fires the watcher, so a multiline counter is filled before the user
        // types.
        editText.setText(defaultValue);
        // Puts the cursor after the default text.
        editText.setSelection(editText.length());
        tipView.setVisibility(multiline ? View.VISIBLE : View.GONE);
    }

    /**
     * The whole string must match Android's built-in address pattern, not just a part of it.
     */
    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    protected void submitText() {
        // validator type 4 is the e-mail validator
        if (validatorType == 4) {
            // Only the check trims whitespace at the ends; the returned text is the raw field
            // content.
            if (isValidEmail(editText.getText().toString().trim())) {
                Intent intent = new Intent();
                intent.putExtra("text.editor.result", editText.getText().toString());
                this.setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // On a bad address no result is set and the screen stays open.
                getNotifier().showMessage(getResources().getString(R.string.validate_email_pattern_error));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("text.editor.result", editText.getText().toString());
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // Runs on both paths; finish only requests closing, so the field is still there.
        KeyboardUtils.hideKeyboard(editText);
    }

    @OnClick(R.id.tx_btn_action)
    void onActionButtonPressed() {
        submitText();
    }

    @OnClick(R.id.tx_btn_back)
    void onBackButtonPress() {
        // Goes through the override below, so the keyboard is hidden on this path too.
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(editText);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.simple_text_input_view);
        // Views are null until this call, so setupToolbar and applyIntent must come after it.
        ButterKnife.bind(this);
        setupToolbar();
        this.applyIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reapplies all extras to the open screen, replacing the text with the new default.
        this.applyIntent(intent);
    }
}
