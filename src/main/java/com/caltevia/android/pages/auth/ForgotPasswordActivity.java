/*
 * Runs a password reset in two steps: the user enters an account phone number and requests a
 * verification code, then enters the code and a new password and submits. Fields are checked on
 * focus loss, on editor actions and on submit, and valid values are pushed into a presenter that
 * is created lazily, retained across configuration changes and linked back to this view. Results
 * arrive through showCodeSent, showRequestError, showSubmitError and showResetSuccess; codeSent
 * gates password validation, the countdown gates new code requests, and the toolbar buttons follow
 * the presenter's isSubmitting state.
 */
package com.caltevia.android.pages.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.Countdown;
import com.caltevia.android.utils.CountdownHelper;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {

    /**
     * Read through getPresenter rather than directly, because the field is null until the first
     * call and again after onDestroy.
     */
    private ForgotPasswordPresenterApi presenter;

    @Bind(R.id.activity_forgot_password_app_bar)
    Toolbar toolbar;

    /**
     * Set by showCodeSent and, within this class, cleared only in onDestroy; while it is set,
     * pressVerificationCodeRequest sends no new request.
     */
    Countdown countdown;

    /**
     * Set only by showCodeSent; until then validatePassword rejects every password.
     */
    boolean codeSent = false;

    public ForgotPasswordActivity() {
        presenter = null;
        toolbar = null;
        countdown = null;
    }

    /**
     * Runs when a code request fails. The request button, which pressVerificationCodeRequest
     * disabled, is enabled and relabelled so the user can retry. Code 20000 gets the
     * user-not-exist message, and every other code is translated by ErrorCode.getMessage together
     * with the given message.
     */
    @Override public void showRequestError(int code, String message) {

        ((Button) ButterKnife.findById(this, R.id.activity_forgot_password_code_request)).setEnabled(
                true);
        ((Button) ButterKnife.findById(this, R.id.activity_forgot_password_code_request)).setText(
                R.string.action_reset_request);

        String msg;
        switch (code) {
            case 20000:
                msg = getString(R.string.error_user_not_exist);
                break;
            default:
                msg = ErrorCode.getMessage(this, code, message);
        }

        this.getNotifier().showMessage(msg);
    }

    /**
     * Order matters: views must be bound before initViews uses the toolbar, and initViews must run
     * before handleIntent changes the back button inside it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password_user);
        ButterKnife.bind(this);

        initViews();

        handleIntent(getIntent());
    }

    /**
     * updateActionButton calls getPresenter, so a presenter always exists and is attached
     * after this runs.
     */
    protected void initViews() {
        setSupportActionBar(toolbar);

        toolbar.findViewById(R.id.action_back);
        TextView title = (TextView) toolbar.findViewById(R.id.app_bar_title_text);

        title.setText(R.string.action_forgot_password);

        // The buttons are set from isSubmitting, so an instance recreated while a retained
        // presenter is still submitting shows the processing state at once.
        updateActionButton();
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override protected void onResume() {
        super.onResume();
        // Null until showCodeSent, so pausing and resuming happen only after a code was sent.
        if (countdown != null) {
            countdown.resume();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if (countdown != null) {
            countdown.pause();
        }
    }

    /**
     * Detaching means the presenter no longer refers to this dead activity. If it was retained,
     * the next instance reattaches it through getPresenter. The countdown is released and
     * dropped, so a recreated instance starts with none and with codeSent false.
     */
    @Override protected void onDestroy() {
        super.onDestroy();

        setPresenter(null);

        if (countdown != null) {
            countdown.release();
            countdown = null;
        }
    }

    /**
     * Lookup order: the current presenter, then the one the previous instance returned from
     * onRetainCustomNonConfigurationInstance, then a new ForgotPasswordPresenter. setPresenter
     * links whichever one is chosen.
     */
    public ForgotPasswordPresenterApi getPresenter() {
        if (presenter == null) {
            // get last cached model
            setPresenter((ForgotPasswordPresenterApi) this.getLastCustomNonConfigurationInstance());
        }

        if (presenter == null) {
            setPresenter(new ForgotPasswordPresenter());
        }

        return presenter;
    }

    /**
     * Calling getPresenter guarantees a non-null presenter is handed to the next instance.
     */
    @Override public Object onRetainCustomNonConfigurationInstance() {
        return getPresenter();
    }

    /**
     * The cast throws ClassCastException if a Linkable of another type is passed.
     */
    @Override public void setLinked(Linkable presenter) {
        setPresenter((ForgotPasswordPresenterApi) presenter);
    }

    /**
     * Swaps presenters in a fixed order: the old one is unlinked and passed to
     * LeakCanaryHelper.watch, then the new one is linked to this view. Passing null only unlinks,
     * as onDestroy does.
     */
    public void setPresenter(ForgotPasswordPresenterApi presenter) {
        if (this.presenter == null) {
            // no previous presenter to detach
        } else {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;

        if (this.presenter == null) {
            // nothing to attach
        } else {
            this.presenter.setLinker(this);
        }
    }

    /**
     * The intent's contents are not read; only the back button is shown.
     */
    protected void handleIntent(Intent intent) {
        showBackButton();
    }

    /**
     * Runs for all three fields with the field whose focus changed. Each id maps to one check
     * (phone number, password rules, four-digit code), and its result goes to showErrorRes with
     * that field's message. The required-field messages used by the validate methods never appear
     * here.
     */
    @OnFocusChange({
            R.id.activity_forgot_password_account, R.id.activity_forgot_password_code,
            R.id.activity_forgot_password_password
    }) protected void onEditTextFocusChange(final EditText editText, final boolean hasFocus) {
        if (hasFocus) {
            // validation only runs when the field loses focus
        } else {
            Editable text = editText.getText();
            InputValidationHelper validationHelper = InputValidationHelper.getInstance();
            switch (editText.getId()) {
                case R.id.activity_forgot_password_account:
                    boolean aval = validationHelper.isPhoneNumber(text);
                    showErrorRes(R.id.activity_forgot_password_account, aval, R.string.error_account_invalid);
                    break;
                case R.id.activity_forgot_password_password:
                    boolean pval = validationHelper.isPasswordValid(text);
                    showErrorRes(R.id.activity_forgot_password_password, pval, R.string.error_password_invalid);
                    break;

                case R.id.activity_forgot_password_code:
                    boolean cval = validationHelper.isFourDigitCode(text);
                    showErrorRes(R.id.activity_forgot_password_code, cval, R.string.error_code);
                    break;
            }
        }
    }

    /**
     * Returns true when the value fails its check, which tells Android the editor action was
     * consumed so the keyboard's default action does not run; a valid value returns false.
     */
    @OnEditorAction({
            R.id.activity_forgot_password_account, R.id.activity_forgot_password_password,
            R.id.activity_forgot_password_code
    }) boolean onInputComplete(final EditText editText) {
        boolean error = false;
        String value = editText.getText().toString();

        InputValidationHelper validationHelper = InputValidationHelper.getInstance();
        switch (editText.getId()) {
            case R.id.activity_forgot_password_account: {
                boolean aval = validationHelper.isPhoneNumber(value);
                showErrorRes(R.id.activity_forgot_password_account, aval, R.string.error_account_invalid);
                error = !aval;
                break;
            }
            case R.id.activity_forgot_password_password: {
                boolean pval = validationHelper.isPasswordValid(value);
                showErrorRes(R.id.activity_forgot_password_password, pval, R.string.error_password_invalid);
                error = !pval;
                break;
            }

            case R.id.activity_forgot_password_code: {
                boolean cval = validationHelper.isFourDigitCode(value);
                showErrorRes(R.id.activity_forgot_password_code, cval, R.string.error_code);
                if (!cval) {
                    // keep the keyboard open on an invalid code
                } else {
                    // A valid code from the keyboard submits the whole form, which validates every
                    // field again.
                    submitForm();
                }
                error = !cval;
                break;
            }
        }
        return error;
    }

    /**
     * updateAccount runs first, so the account is validated and, if valid, stored in the presenter
     * before requestReset. The button is disabled before the request; showRequestError enables it
     * again on failure.
     */
    @OnClick(R.id.activity_forgot_password_code_request) public void pressVerificationCodeRequest() {
        if (!updateAccount(((EditText) ButterKnife.findById(this,
                R.id.activity_forgot_password_account)).getText())) {
            // invalid account, error already shown
        } else if (countdown != null) {
            // a code was requested recently, wait for the countdown
        } else {
            ButterKnife.findById(this, R.id.activity_forgot_password_code_request).setEnabled(false);

            this.getPresenter().requestReset();
        }
    }

    /**
     * Keeps the field and the presenter in step. The field is rewritten only when its text
     * differs, the value is validated with any error shown on the field, and only a valid value is
     * passed on. The validation result is returned to callers such as submitForm.
     */
    public boolean updateAccount(CharSequence productCode) {
        EditText view = (EditText) ButterKnife.findById(this, R.id.activity_forgot_password_account);
        if (TextUtils.equals(view.getText(), productCode)) {
            // the same
        } else {
            view.setText(productCode);
        }

        boolean valid = validateAccount(productCode);

        if (!valid) {
            // error already shown by the validation
        } else {
            this.getPresenter().setEmail(productCode == null ? null : productCode.toString());
        }
        return valid;
    }

    /**
     * Follows the same rewrite, validate and forward steps as updateAccount, for the password
     * field.
     */
    public boolean updatePassword(CharSequence productCode) {
        EditText view = (EditText) ButterKnife.findById(this, R.id.activity_forgot_password_password);
        if (TextUtils.equals(view.getText(), productCode)) {
            // the same
        } else {
            view.setText(productCode);
        }

        boolean valid = validatePassword(productCode);

        if (!valid) {
            // error already shown by the validation
        } else {
            this.getPresenter().setPhone(productCode == null ? null : productCode.toString());
        }
        return valid;
    }

    /**
     * Same steps for the verification code; a valid code is stored with setCode.
     */
    public boolean updateCode(CharSequence productCode) {
        EditText view = (EditText) ButterKnife.findById(this, R.id.activity_forgot_password_code);
        if (TextUtils.equals(view.getText(), productCode)) {
            // the same
        } else {
            view.setText(productCode);
        }

        boolean valid = validateCode(productCode);

        if (!valid) {
            // error already shown by the validation
        } else {
            this.getPresenter().setCode(productCode == null ? null : productCode.toString());
        }
        return valid;
    }

    /**
     * Checks run in order and stop at the first failure, so the field shows only that message.
     * Empty input reports the field as required; non-empty input must then pass isPhoneNumber.
     * Each showErrorRes call carries the current result, so after a passing first check the field
     * reflects the second check.
     */
    boolean validateAccount(CharSequence productCode) {

        boolean valid = InputValidationHelper.getInstance().isNotEmpty(productCode);
        showErrorRes(R.id.activity_forgot_password_account, valid, R.string.error_field_required);

        if (!valid) {
            // stop at the first failed check
        } else {
            valid = InputValidationHelper.getInstance().isPhoneNumber(productCode);
            showErrorRes(R.id.activity_forgot_password_account, valid, R.string.error_account_invalid);
        }

        return valid;
    }

    /**
     * Three ordered checks: the password must be non-empty, a code must already have been sent,
     * and the password must pass isPasswordValid. For example, a well-formed password typed before
     * showCodeSent fails the second check and shows error_code_invalid.
     */
    boolean validatePassword(CharSequence productCode) {

        boolean valid = InputValidationHelper.getInstance().isNotEmpty(productCode);
        showErrorRes(R.id.activity_forgot_password_password, valid, R.string.error_password_required);

        if (!valid) {
            // stop at the first failed check
        } else {
            valid = codeSent;
            showErrorRes(R.id.activity_forgot_password_password, valid, R.string.error_code_invalid);
        }

        if (!valid) {
            // stop at the first failed check
        } else {
            valid = InputValidationHelper.getInstance().isPasswordValid(productCode);
            showErrorRes(R.id.activity_forgot_password_password, valid, R.string.error_password_invalid);
        }

        return valid;
    }

    /**
     * Four ordered checks: non-empty, at least verification_code_length characters, at most
     * verification_max_code_length characters, then isFourDigitCode. Both limits come from integer
     * resources and are formatted into their messages, which is why those two use showErrorText.
     */
    boolean validateCode(CharSequence productCode) {

        boolean valid = InputValidationHelper.getInstance().isNotEmpty(productCode);
        showErrorRes(R.id.activity_forgot_password_code, valid, R.string.error_code_required);

        if (!valid) {
            // stop at the first failed check
        } else {
            int minCodeLength = getResources().getInteger(R.integer.verification_code_length);
            valid = InputValidationHelper.getInstance().isLengthAtLeast(productCode, minCodeLength);
            showErrorText(R.id.activity_forgot_password_code, valid,
                    getString(R.string.error_invalid_min_age, minCodeLength));
        }

        if (!valid) {
            // stop at the first failed check
        } else {
            int maxCodeLength = getResources().getInteger(R.integer.verification_max_code_length);
            valid = InputValidationHelper.getInstance().isLengthAtMost(productCode, maxCodeLength);
            showErrorText(R.id.activity_forgot_password_code, valid,
                    getString(R.string.error_invalid_max_age, maxCodeLength));
        }

        if (!valid) {
            // stop at the first failed check
        } else {
            valid = InputValidationHelper.getInstance().isFourDigitCode(productCode);
            showErrorRes(R.id.activity_forgot_password_code, valid, R.string.error_code);
        }

        return valid;
    }

    @OnClick(R.id.action_back) void onBackButtonPressed() {
        onBackPressed();
    }

    @OnClick(R.id.action_next) void onActionButotnPressed() {
        submitForm();
    }

    /**
     * The countdown is created with CountdownHelper for 60 and a ButtonStateUpdater for this
     * activity; while it exists, further code requests are blocked.
     */
    @Override public void showCodeSent() {
        codeSent = true;
        countdown = CountdownHelper.startCountdown(60, new ButtonStateUpdater(this));
    }

    /**
     * Validation runs in the order account, password, code, and valid ends true only when all
     * three pass. Example: with a good account and code but an empty password, the first block
     * leaves valid false, and the code block keeps it false.
     */
    public void submitForm() {
        boolean valid = false;

        String phone = ((EditText) findViewById(R.id.activity_forgot_password_account)).getText()
                .toString();
        String code = ((EditText) findViewById(R.id.activity_forgot_password_code)).getText()
                .toString();
        String password = ((EditText) findViewById(R.id.activity_forgot_password_password)).getText()
                .toString();

        // every field is validated so that all errors are shown at once
        boolean accountValid = updateAccount(phone);
        if (!updatePassword(password)) {
            // invalid password
        } else if (!accountValid) {
            // invalid account
        } else {
            valid = true;
        }

        if (!updateCode(code)) {
            // invalid code
            valid = false;
        } else if (!valid) {
            // an earlier field is invalid
        } else {
            valid = true;
        }

        // A submit already in progress is not started twice. Otherwise the form switches to the
        // code view, the presenter submits, and the buttons are refreshed from the presenter's new
        // state.
        if (!valid) {
            // Invalid.
        } else if (this.getPresenter().isSubmitting()) {
            // submitting
        } else {
            showCodeInput();
            this.getPresenter().submit();
            updateActionButton();
        }
    }

    /**
     * Code 10005 gets the invalid-code message and other codes go through ErrorCode.getMessage.
     * The form view and back button are then restored so the user can correct the input.
     */
    @Override public void showSubmitError(int code, String message) {
        // Submit Error.
        String msg;
        switch (code) {
            case 10005:
                msg = getString(R.string.error_code_invalid);
                break;
            default:
                msg = ErrorCode.getMessage(this, code, message);
        }

        this.getNotifier().showMessage(msg);

        showFormInput();

    }

    /**
     * The account phone is cached before finishing with RESULT_OK, which hands back the phone and
     * the new password for the chat login.
     */
    @Override public void showResetSuccess() {
        String phone = ((EditText) findViewById(R.id.activity_forgot_password_account)).getText().toString();
        CacheHelper.savePhone(phone);
        setResult(RESULT_OK, new Intent().putExtra("phone", phone).putExtra("password",
                ((EditText) findViewById(R.id.activity_forgot_password_password)).getText().toString()));
        finish();
    }

    /**
     * INVISIBLE keeps the info view's layout space while the code area appears. hideBackButton
     * runs after updateActionButton, so the back button stays hidden whatever isSubmitting
     * returns.
     */
    protected void showCodeInput() {
        findViewById(R.id.activity_forgot_password_info).setVisibility(View.INVISIBLE);
        findViewById(R.id.activity_forgot_password_code_hole).setVisibility(View.VISIBLE);
        updateActionButton();
        hideBackButton();
    }

    /**
     * Reverses showCodeInput; showBackButton runs last, so it overrides the back-button visibility
     * that updateActionButton set from isSubmitting.
     */
    protected void showFormInput() {
        findViewById(R.id.activity_forgot_password_info).setVisibility(View.VISIBLE);
        findViewById(R.id.activity_forgot_password_code_hole).setVisibility(View.INVISIBLE);
        updateActionButton();
        showBackButton();
    }

    @Override protected void showBackButton() {
        toolbar.findViewById(R.id.action_back).setVisibility(View.VISIBLE);
    }

    @Override protected void hideBackButton() {
        toolbar.findViewById(R.id.action_back).setVisibility(View.INVISIBLE);
    }

    /**
     * While the presenter is submitting, back is hidden and next is disabled with the processing
     * label; otherwise back shows and next is enabled with its normal label. Next is always made
     * visible. Each getPresenter call also creates and links a presenter when none is set.
     */
    protected void updateActionButton() {
        View back = toolbar.findViewById(R.id.action_back);
        back.setVisibility(getPresenter().isSubmitting() ? View.INVISIBLE : View.VISIBLE);
        TextView button = (TextView) toolbar.findViewById(R.id.action_next);
        button.setVisibility(View.VISIBLE);
        button.setEnabled(!getPresenter().isSubmitting());
        button.setText((getPresenter().isSubmitting()
                ? R.string.action_next_processing
                : R.string.action_next));
    }
}
