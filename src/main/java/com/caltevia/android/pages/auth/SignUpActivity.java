/*
 * Drives a two-step phone sign-up screen: a form step with phone, verification-code ("confirm")
 * and password fields, and a progress step shown while the presenter registers. Edits, focus loss
 * and editor actions go through validateField to per-field validators. These write errors via
 * showErrorRes and, on success, push values into the presenter; submitForm runs all three and
 * calls register. The presenter is found or created by getPresenter and linked through
 * setPresenter, and it reports back through showCheckError, showCodeSent, showRegisterError and
 * showRegisterSuccess. codeSent and countdownTimer carry the code-request state across calls and
 * through pause and resume.
 */
package com.caltevia.android.pages.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

import com.easemob.chat.EMChatManager;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.PasswordUtil;
import com.caltevia.android.model.User;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.CacheHelper;
import com.caltevia.android.utils.Countdown;
import com.caltevia.android.utils.CountdownHelper;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import org.jacoco.agent.rt.internal_773e439.Offline;

public class SignUpActivity extends BaseActivity implements SignUpResultView {
    /**
     * Filled by the view binder's bind and set to null by its unbind.
     */
    @Bind({R.id.toolbar})
    Toolbar toolbar;

    /**
     * Linked back to this activity via setLinker, and handed over a configuration change through
     * onRetainCustomNonConfigurationInstance.
     */
    private SignUpView presenter;
    /**
     * Set by showCodeSent and cleared only in onDestroy; while it is non-null,
     * pressRequestVerificationCodeButton does not request another code.
     */
    Countdown countdownTimer;
    /**
     * Set to true only in showCodeSent and never reset here; until then validateConfirmPassword
     * rejects every input.
     */
    boolean codeSent = false;

    public SignUpActivity() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    @Override
    public void showCheckError(int code, String error) {
        boolean[] probes = getProbes();
        Button btnVcode = (Button) ButterKnife.findById(this, R.id.btnVcode);
        btnVcode.setEnabled(true);
        btnVcode.setText(R.string.signup_send_vcode);
        String message;
        switch (code) {
            // 20001 gets a dedicated phone-registered message; every other code is resolved
            // through ErrorCode, with the server text passed along.
            case 20001:
                probes[92] = true;
                message = getString(R.string.signup_phone_registered);
                break;
            default:
                probes[93] = true;
                message = ErrorCode.getMessage(this, code, error);
        }
        getNotifier().showMessage(message);
        probes[94] = true;
    }

    @Override
    public void setLinked(Linkable disposable) {
        boolean[] probes = getProbes();
        setPresenter((SignUpView) disposable);
        probes[110] = true;
    }

    /**
     * Unlinks the old presenter and hands it to LeakCanaryHelper before replacing it, then links
     * the new one. Passing null, as onDestroy does, only detaches.
     */
    public void setPresenter(SignUpView presenter) {
        boolean[] probes = getProbes();
        if (this.presenter == null) {
            probes[6] = true;
        } else {
            this.presenter.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.presenter);
            probes[7] = true;
        }
        this.presenter = presenter;
        if (this.presenter == null) {
            probes[8] = true;
        } else {
            this.presenter.setLinker(this);
            probes[9] = true;
        }
        probes[10] = true;
    }

    /**
     * Dispatches by view id. The phone branch goes through onPhoneChanged, so a valid number also
     * reaches the presenter, while the confirm and password branches only validate. Unknown ids
     * count as invalid.
     */
    protected boolean validateField(View v, CharSequence text) {
        boolean[] probes = getProbes();
        InputValidationHelper validationHelper = InputValidationHelper.getInstance();
        boolean b;
        switch (v.getId()) {
            case R.id.phone:
                probes[41] = true;
                b = onPhoneChanged(text);
                break;
            case R.id.confirm:
                probes[42] = true;
                b = validateConfirmPassword(text);
                break;
            case R.id.password:
                probes[43] = true;
                b = validatePassword(text);
                break;
            default:
                probes[44] = true;
                b = false;
                break;
        }
        return b;
    }

    boolean validatePhone(CharSequence text) {
        boolean[] probes = getProbes();
        boolean b = InputValidationHelper.getInstance().isNotEmpty(text);
        // The required error is set or cleared first; the format check runs only for non-empty
        // text and then overwrites that error state.
        showErrorRes(R.id.phone, b, R.string.signup_input_required);
        if (!b) {
            probes[45] = true;
        } else {
            b = InputValidationHelper.getInstance().isPhoneNumber(text);
            showErrorRes(R.id.phone, b, R.string.signup_phone_invalid);
            probes[46] = true;
        }
        probes[47] = true;
        return b;
    }

    @Override
    public void showRegisterError(int code, String error) {
        boolean[] probes = getProbes();
        String message;
        // 10005 maps to the wrong-code message and other codes show the server text unchanged.
        // Either way the form step returns so the user can correct the input.
        switch (code) {
            case 10005:
                probes[101] = true;
                message = getString(R.string.signup_vcode_error);
                break;
            default:
                probes[100] = true;
                message = error;
        }
        getNotifier().showMessage(message);
        showFormStep();
        probes[102] = true;
    }

    boolean validatePassword(CharSequence text) {
        boolean[] probes = getProbes();
        // Same two-stage pattern as validatePhone: an empty value shows the required message,
        // otherwise the password rule check decides.
        boolean b = InputValidationHelper.getInstance().isNotEmpty(text);
        showErrorRes(R.id.password, b, R.string.signup_password_required);
        if (!b) {
            probes[48] = true;
        } else {
            b = InputValidationHelper.getInstance().isPasswordValid(text);
            showErrorRes(R.id.password, b, R.string.signup_password_rule);
            probes[49] = true;
        }
        probes[50] = true;
        return b;
    }

    /**
     * Picks the step from the presenter's state, so a recreated activity whose retained presenter
     * is still registering reopens on the progress step.
     */
    protected void handleIntent(Intent intent) {
        boolean[] probes = getProbes();
        if (getPresenter().isRegistering()) {
            probes[17] = true;
            showCodeStep();
        } else {
            probes[18] = true;
            showFormStep();
        }
        probes[19] = true;
    }

    /**
     * Three gates in order: non-empty, a code already sent, then isFourDigitCode. Example: "1234"
     * typed before showCodeSent fails the second gate and shows the not-sent message.
     */
    boolean validateConfirmPassword(CharSequence text) {
        boolean codeValidation;
        boolean[] probes = getProbes();
        boolean b = InputValidationHelper.getInstance().isNotEmpty(text);
        showErrorRes(R.id.confirm, b, R.string.signup_vcode_required);

        if (!b) {
            probes[51] = true;
            codeValidation = false;
            probes[54] = true;
        } else if (!codeSent) {
            probes[52] = true;
            codeValidation = false;
            probes[54] = true;
        } else {
            probes[53] = true;
            codeValidation = true;
        }
        // This also runs for empty input, so the required error set above is replaced by the
        // not-sent message's state.
        showErrorRes(R.id.confirm, codeValidation, R.string.signup_input_not_sent_code);

        if (!codeValidation) {
            probes[55] = true;
        } else {
            codeValidation = InputValidationHelper.getInstance().isFourDigitCode(text);
            showErrorRes(R.id.confirm, codeValidation, R.string.signup_input_not_sent_code);
            probes[56] = true;
        }
        probes[57] = true;
        return codeValidation;
    }

    public boolean onPhoneChanged(CharSequence phone) {
        boolean[] probes = getProbes();
        EditText phoneEdit = (EditText) ButterKnife.findById(this, R.id.phone);
        // Syncs the EditText when the text comes from elsewhere, such as submitForm; the equality
        // check skips rewriting a field that already matches.
        if (TextUtils.equals(phoneEdit.getText(), phone)) {
            probes[58] = true;
        } else {
            probes[59] = true;
            phoneEdit.setText(phone);
        }
        // Only a number that passes validation is stored as the presenter's username.
        boolean validation = validatePhone(phone);
        if (validation) {
            probes[61] = true;
            getPresenter().setUsername(phone);
        } else {
            probes[60] = true;
        }
        probes[62] = true;
        return validation;
    }

    public boolean onConfirmChanged(CharSequence confirm) {
        boolean[] probes = getProbes();
        EditText confirmEdit = (EditText) ButterKnife.findById(this, R.id.confirm);
        if (TextUtils.equals(confirmEdit.getText(), confirm)) {
            probes[63] = true;
        } else {
            probes[64] = true;
            confirmEdit.setText(confirm);
        }
        // The confirm value reaches the presenter's setPassword only after it passes the code
        // gates.
        boolean validation = validateConfirmPassword(confirm);
        if (validation) {
            probes[66] = true;
            getPresenter().setPassword(confirm);
        } else {
            probes[65] = true;
        }
        probes[67] = true;
        return validation;
    }

    public boolean onPasswordChanged(CharSequence password) {
        boolean[] probes = getProbes();
        EditText passwordEdit = (EditText) ButterKnife.findById(this, R.id.password);
        if (TextUtils.equals(passwordEdit.getText(), password)) {
            probes[68] = true;
        } else {
            probes[69] = true;
            passwordEdit.setText(password);
        }
        // A valid password is stored through setNickname, and showRegisterSuccess later reads it
        // back with getNickname.
        boolean validation = validatePassword(password);
        if (validation) {
            probes[71] = true;
            getPresenter().setNickname(password);
        } else {
            probes[70] = true;
        }
        probes[72] = true;
        return validation;
    }

    @Override
    protected void showBackButton() {
        boolean[] probes = getProbes();
        toolbar.findViewById(R.id.btnBack).setVisibility(View.VISIBLE);
        probes[103] = true;
    }

    @Override
    protected void hideBackButton() {
        boolean[] probes = getProbes();
        toolbar.findViewById(R.id.btnBack).setVisibility(View.INVISIBLE);
        probes[104] = true;
    }

    /**
     * Lookup order: the current field, then the object retained over a configuration change, then
     * a new SignUpPresenter. Each one found is linked through setPresenter, so the result is never
     * null.
     */
    public SignUpView getPresenter() {
        boolean[] probes = getProbes();
        if (presenter != null) {
            probes[1] = true;
        } else {
            probes[2] = true;
            setPresenter((SignUpView) getLastCustomNonConfigurationInstance());
        }
        if (presenter != null) {
            probes[3] = true;
        } else {
            probes[4] = true;
            setPresenter(new SignUpPresenter());
        }
        SignUpView signUpView = presenter;
        probes[5] = true;
        return signUpView;
    }

    @SuppressWarnings("ConstantConditions")
    protected void setupToolbar() {
        boolean[] probes = getProbes();
        setSupportActionBar(toolbar);
        View back = toolbar.findViewById(R.id.btnBack);
        TextView title = (TextView) toolbar.findViewById(R.id.title);
        title.setText(R.string.signup_title);
        updateActionButton();
        probes[13] = true;
    }

    /**
     * All three validators run even after an earlier failure, so every field shows its error.
     * phoneV ends true only if confirm, phone and password all passed. Example: valid phone and
     * invalid confirm make passwordV false, so phoneV is false after the password check.
     */
    public void submitForm() {
        boolean[] probes = getProbes();
        String phone = ((EditText) findViewById(R.id.phone)).getText().toString();
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        String confirm = ((EditText) findViewById(R.id.confirm)).getText().toString();
        boolean phoneV = onPhoneChanged(phone);
        boolean passwordV;
        if (!onConfirmChanged(confirm)) {
            passwordV = false;
            probes[73] = true;
            probes[76] = true;
        } else if (phoneV) {
            passwordV = true;
            probes[75] = true;
        } else {
            passwordV = false;
            probes[74] = true;
            probes[76] = true;
        }
        if (!onPasswordChanged(password)) {
            phoneV = false;
            probes[77] = true;
            probes[80] = true;
        } else if (passwordV) {
            phoneV = true;
            probes[79] = true;
        } else {
            phoneV = false;
            probes[78] = true;
            probes[80] = true;
        }
        // register is skipped while a registration is in flight, so the toolbar button and the
        // password editor action cannot submit twice.
        if (phoneV) {
            if (getPresenter().isRegistering()) {
                probes[82] = true;
            } else {
                getPresenter().register();
                showCodeStep();
                probes[83] = true;
            }
        } else {
            probes[81] = true;
        }
        probes[84] = true;
    }

    protected void showCodeStep() {
        boolean[] probes = getProbes();
        // Hides the form, shows progress and hides back. updateActionButton reads isRegistering,
        // so register has to run before this for the button to show the registering state.
        findViewById(R.id.form).setVisibility(View.INVISIBLE);
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        updateActionButton();
        hideBackButton();
        probes[85] = true;
    }

    protected void showFormStep() {
        boolean[] probes = getProbes();
        // Inverse of showCodeStep: the form returns, progress hides and back reappears, with the
        // action button refreshed from presenter state.
        findViewById(R.id.form).setVisibility(View.VISIBLE);
        findViewById(R.id.progress).setVisibility(View.INVISIBLE);
        updateActionButton();
        showBackButton();
        probes[86] = true;
    }

    @Override
    public void showCodeSent() {
        boolean[] probes = getProbes();
        codeSent = true;
        final int countdownSeconds = 60;
        // Starts a 60-second countdown whose updates go to SignUpButtonUpdater.
        countdownTimer = CountdownHelper.startCountdown(countdownSeconds, new SignUpButtonUpdater(this));
        probes[91] = true;
    }

    @Override
    public void showRegisterSuccess() {
        boolean[] probes = getProbes();
        // Logs into the EMChat service with the user's id and a salted hash of username followed
        // by the nickname value, each replaced by an empty string when missing. For example,
        // username "138" and value "pw" hash "138pw". It then saves the trimmed phone, restores
        // the form, sets result code 61440 and finishes.
        User self = AuthenticationHelper.getInstance().getCurrentUser();
        CharSequence username = getPresenter().getUsername();
        CharSequence password = getPresenter().getNickname();
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(username)) {
            probes[95] = true;
            username = "";
        } else {
            probes[96] = true;
        }
        builder.append(username);
        if (TextUtils.isEmpty(password)) {
            probes[97] = true;
            password = "";
        } else {
            probes[98] = true;
        }
        builder.append(password);
        EMChatManager.getInstance().login(self.id, PasswordUtil.saltedHash(builder.toString()), new SignUpLoginCallback(this, self));
        CacheHelper.savePhone(((EditText) findViewById(R.id.phone)).getText().toString().trim());
        showFormStep();
        setResult(61440);
        finish();
        probes[99] = true;
    }

    @OnClick(R.id.btnAction)
    void onActionButtonPressed() {
        boolean[] probes = getProbes();
        submitForm();
        probes[15] = true;
    }

    @OnClick(R.id.btnBack)
    void onBackButtonPressed() {
        boolean[] probes = getProbes();
        onBackPressed();
        probes[14] = true;
    }

    @Override
    public void onBackPressed() {
        boolean[] probes = getProbes();
        // Back is ignored while registering; the toolbar back button routes here too, so it is
        // blocked as well.
        if (getPresenter().isRegistering()) {
            probes[29] = true;
        } else {
            super.onBackPressed();
            probes[30] = true;
        }
        probes[31] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] probes = getProbes();
        // Order matters: the layout is set before bind, bind before setupToolbar, and handleIntent
        // last because it needs the form, progress and toolbar views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_sign_up);
        ButterKnife.bind(this);
        setupToolbar();
        handleIntent(getIntent());
        probes[12] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] probes = getProbes();
        // Unlinks the presenter and releases, then clears, the countdown;
        // onRetainCustomNonConfigurationInstance has already returned the presenter by then.
        super.onDestroy();
        setPresenter(null);
        if (countdownTimer == null) {
            probes[26] = true;
        } else {
            countdownTimer.release();
            countdownTimer = null;
            probes[27] = true;
        }
        probes[28] = true;
    }

    @OnFocusChange({R.id.phone, R.id.confirm, R.id.password})
    void onFocusChanged(EditText editText, boolean hasFocus) {
        boolean[] probes = getProbes();
        // Validates only when focus leaves a field, not while it is gained.
        if (hasFocus) {
            probes[32] = true;
        } else {
            probes[33] = true;
            validateField(editText, editText.getText());
        }
        probes[34] = true;
    }

    @OnEditorAction({R.id.phone, R.id.confirm, R.id.password})
    boolean onInputComplete(EditText editText) {
        boolean[] probes = getProbes();
        boolean validation = validateField(editText, editText.getText());
        if (!validation) {
            probes[35] = true;
        } else if (R.id.password != editText.getId()) {
            probes[36] = true;
        } else {
            probes[37] = true;
            submitForm();
        }
        boolean consumed;
        if (!validation) {
            probes[38] = true;
            consumed = true;
        } else {
            probes[39] = true;
            consumed = false;
        }
        probes[40] = true;
        return consumed;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] probes = getProbes();
        super.onNewIntent(intent);
        handleIntent(intent);
        probes[16] = true;
    }

    @Override
    protected void onPause() {
        boolean[] probes = getProbes();
        super.onPause();
        // Pauses the countdown while the activity is in the background; onResume resumes it.
        if (countdownTimer == null) {
            probes[23] = true;
        } else {
            countdownTimer.pause();
            probes[24] = true;
        }
        probes[25] = true;
    }

    @Override
    protected void onResume() {
        boolean[] probes = getProbes();
        super.onResume();
        if (countdownTimer == null) {
            probes[20] = true;
        } else {
            countdownTimer.resume();
            probes[21] = true;
        }
        probes[22] = true;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        boolean[] probes = getProbes();
        // Returning the presenter lets getPresenter pick it up after recreation, so
        // handleIntent can restore the code step if registering is still true.
        SignUpView signUpView = getPresenter();
        probes[11] = true;
        return signUpView;
    }

    protected void updateActionButton() {
        // The label is set twice: it is first reset to register, then enabled and labelled from
        // isRegistering. When idle the button shows register and is enabled; while registering it
        // shows registering and is disabled.
        boolean[] probes = getProbes();
        TextView actionButton = (TextView) toolbar.findViewById(R.id.btnAction);
        actionButton.setText(R.string.signup_register);
        actionButton.setVisibility(View.VISIBLE);

        boolean enabled;
        if (!getPresenter().isRegistering()) {
            probes[105] = true;
            enabled = true;
        } else {
            probes[106] = true;
            enabled = false;
        }
        actionButton.setEnabled(enabled);
        int title;
        if (getPresenter().isRegistering()) {
            probes[107] = true;
            title = R.string.signup_registering;
        } else {
            probes[108] = true;
            title = R.string.signup_register;
        }
        actionButton.setText(title);
        probes[109] = true;
    }

    @OnClick(R.id.btnVcode)
    public void pressRequestVerificationCodeButton() {
        boolean[] probes = getProbes();
        EditText edtPhone = (EditText) ButterKnife.findById(this, R.id.phone);
        boolean valid = onPhoneChanged(edtPhone.getText().toString());
        if (!valid) {
            probes[87] = true;
        } else if (countdownTimer != null) {
            probes[88] = true;
        } else {
            ButterKnife.findById(this, R.id.btnVcode).setEnabled(false);
            getPresenter().checkUsername();
            probes[89] = true;
        }
        probes[90] = true;
    }

    private static boolean[] $jacocoData;
    /**
     * Fetches the 114-slot flag array once from JaCoCo's offline runtime and caches it statically
     * for every later call.
     */
    static boolean[] getProbes() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4119596739778645440l, "com/caltevia/android/pages/auth/SignUpActivity", 114);
            $jacocoData = probes;
        }
        return probes;
    }
}
