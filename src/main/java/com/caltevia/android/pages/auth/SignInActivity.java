/*
 * Signs a user in with a phone number and password. Each field is validated when it loses focus,
 * when its editor action fires, and on submit; valid values are pushed into a presenter. While the
 * presenter reports a login in progress, a progress view replaces the form and back navigation is
 * blocked. The presenter is linked through setPresenter, retained across configuration changes,
 * found again lazily in getPresenter, and unlinked in onDestroy. On success it logs into the chat
 * service with a salted hash of the credentials, then finishes.
 */
package com.caltevia.android.pages.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class SignInActivity extends BaseActivity implements SignInView {
    @Bind(R.id.toolbar) Toolbar toolbar;
    private SignInPresenterApi presenter;
    /**
     * Set after the first hideProgress adds the text watchers, so later calls, such as after each
     * login error, do not stack duplicate watchers on the inputs.
     */
    private boolean textWatchersBound;

    @Override
    public void setLinked(Linkable linkable) {
        setPresenter((SignInPresenterApi) linkable);
    }

    /**
     * The old presenter is unlinked and handed to LeakCanaryHelper.watch before the new one is
     * linked; passing null only unlinks.
     */
    public void setPresenter(SignInPresenterApi presenter) {
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;
        if (this.presenter != null) {
            this.presenter.setLinker(this);
        }
    }

    // Returns the presenter, restoring it across configuration changes or creating a new one
    public SignInPresenterApi getPresenter() {
        // getLastCustomNonConfigurationInstance gives null on a first launch, so the second check
        // then creates a fresh presenter; either path links it through setPresenter.
        if (presenter == null) {
            setPresenter((SignInPresenterApi) getLastCustomNonConfigurationInstance());
        }
        if (presenter == null) {
            setPresenter(new SignInPresenter());
        }
        return presenter;
    }

    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.btn_back);
        //noinspection ConstantConditions
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.login_btn);
    }

    protected void checkLoginState(Intent intent) {
        // Chosen from presenter state, so an activity recreated while a login is still running
        // shows progress again instead of the form.
        if (getPresenter().isLoggingIn()) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @OnClick(R.id.btn_back) void onBackButtonPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Covers both the hardware back key and the toolbar back button, which routes here;
        // leaving is refused until the login attempt ends.
        if (getPresenter().isLoggingIn()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        checkLoginState(getIntent());

        hideClearPasswordButton();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching keeps the presenter from calling into a destroyed activity. A presenter
        // retained across a configuration change is relinked by the next instance in
        // getPresenter.
        setPresenter(null);
    }

    /**
     * Gaining focus does nothing. Losing it validates the field's text and, if valid, stores it in
     * the presenter through setPhone or setPassword, showing an error otherwise.
     */
    @OnFocusChange({R.id.user, R.id.password}) void onFocusChanged(EditText input, boolean focused) {
        String inputValue = input.getText().toString();
        InputValidationHelper inputHelper = InputValidationHelper.getInstance();
        if (focused) {
            return;
        }
        switch (input.getId()) {
            case R.id.user:
                setPhone(inputValue);
                break;
            case R.id.password:
                setPassword(inputValue);
                break;
        }
    }

    /**
     * Returning true consumes the editor action when the value is invalid; false lets the default
     * action proceed. A valid password also submits the form before returning.
     */
    @OnEditorAction({R.id.user, R.id.password}) boolean onInputComplete(EditText input) {
        String inputValue = input.getText().toString();
        InputValidationHelper inputHelper = InputValidationHelper.getInstance();
        switch (input.getId()) {
            case R.id.user:
                if (setPhone(inputValue)) {
                    return false;
                }
                return true;
            case R.id.password:
                final boolean result = setPassword(inputValue);
                if (result) {
                    pressSignInButton();
                }
                if (result) {
                    return false;
                }
                return true;
        }
        // Any other view id is not handled and the default action proceeds.
        return false;
    }

    /**
     * The empty check returns early, so a blank field shows only the no-phone message. Otherwise
     * the format check decides the error, and each check passes its own result to showErrorRes.
     */
    boolean isPhoneValid(CharSequence phone) {
        boolean result = InputValidationHelper.getInstance().isNotEmpty(phone);
        showErrorRes(R.id.user, result, R.string.sign_in_no_phone);
        if (!result) {
            return result;
        }
        result = InputValidationHelper.getInstance().isPhoneNumber(phone);
        showErrorRes(R.id.user, result, R.string.sign_in_phone_invalid);
        return result;
    }

    /**
     * The field is rewritten only when its text differs, because setText would fire its text
     * watchers again. An invalid phone leaves the presenter's previous username unchanged.
     */
    public boolean setPhone(String phone) {
        EditText input = ButterKnife.findById(this, R.id.user);
        if (TextUtils.equals(input.getText(), phone)) {
        } else {
            input.setText(phone);
        }
        boolean result = isPhoneValid(phone);
        if (!result) {
            return result;
        }
        getPresenter().setUsername(phone);
        return result;
    }

    /**
     * Same two-stage check as isPhoneValid: an empty password reports only the missing-password
     * message.
     */
    boolean isPasswordValid(CharSequence password) {
        boolean result = InputValidationHelper.getInstance().isNotEmpty(password);
        showErrorRes(R.id.password, result, R.string.sign_in_no_password);
        if (!result) {
            return result;
        }
        result = InputValidationHelper.getInstance().isPasswordValid(password);
        showErrorRes(R.id.password, result, R.string.sign_in_password_invalid);
        return result;
    }

    /**
     * Follows setPhone's pattern: only a valid password reaches the presenter.
     */
    public boolean setPassword(String password) {
        EditText input = ButterKnife.findById(this, R.id.password);
        if (TextUtils.equals(input.getText(), password)) {
        } else {
            input.setText(password);
        }
        boolean result = isPasswordValid(password);
        if (!result) {
            return result;
        }
        getPresenter().setPassword(password);
        return result;
    }

    /**
     * Clears the field and explicitly hides its clear button.
     */
    @OnClick(R.id.clear2) public void clearPasswordInput() {
        ((EditText) findViewById(R.id.password)).setText("");
        hideClearPasswordButton();
    }

    @OnClick(R.id.clear1) public void clearPhoneInput() {
        ((EditText) findViewById(R.id.user)).setText("");
        hideClearPhoneButton();
    }

    @Override
    protected void showBackButton() {
        toolbar.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideBackButton() {
        toolbar.findViewById(R.id.btn_back).setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the form and the back button so nothing can be edited or navigated away from while the
     * presenter logs in.
     */
    private void showProgress() {
        ButterKnife.findById(this, R.id.container).setVisibility(View.INVISIBLE);
        ButterKnife.findById(this, R.id.progress).setVisibility(View.VISIBLE);
        hideBackButton();
    }

    /**
     * Restores the form and back button; on the first call it also binds the text watchers, so
     * they are added only once the form is shown.
     */
    private void hideProgress() {
        ButterKnife.findById(this, R.id.container).setVisibility(View.VISIBLE);
        ButterKnife.findById(this, R.id.progress).setVisibility(View.INVISIBLE);
        showBackButton();
        if (!textWatchersBound) {
            bindTextWatchers();
            textWatchersBound = true;
        }
    }

    public void bindTextWatchers() {
        ((EditText) findViewById(R.id.user)).addTextChangedListener(new SignInFirstTextWatcher(this));
        ((EditText) findViewById(R.id.password))
            .addTextChangedListener(new SignInSecondTextWatcher(this));
    }

    public void showClearPhoneButton() {
        findViewById(R.id.clear1).setVisibility(View.VISIBLE);
    }

    public void hideClearPhoneButton() {
        findViewById(R.id.clear1).setVisibility(View.INVISIBLE);
    }

    public void showClearPasswordButton() {
        findViewById(R.id.clear2).setVisibility(View.VISIBLE);
    }

    public void hideClearPasswordButton() {
        findViewById(R.id.clear2).setVisibility(View.INVISIBLE);
    }

    /**
     * Saves the trimmed phone to the cache, and onResume later fills the phone field back from it.
     */
    @Override
    public void hideLoading() {
        CacheHelper.savePhone(((EditText) findViewById(R.id.user)).getText().toString().trim());
    }

    /**
     * The message is resolved from the error code and the server text, then the form is restored
     * so the user can retry.
     */
    @Override
    public void showLoginError(int code, String message) {
        String errorMsg = ErrorCode.getMessage(SignInActivity.this, code, message);
        getNotifier().showMessage(errorMsg);
        hideProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CacheHelper.fillPhone((EditText) findViewById(R.id.user));
    }

    /**
     * The next activity instance picks this presenter up in getPresenter; onDestroy has unlinked
     * it in between.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return getPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match those passed in pressForgotPassword and pressSignUpButton. A reset
        // hands back the phone and new password, and sign-in finishes with them.
        switch (requestCode) {
            case 32769:
                // Only an OK reset completes sign-in; the returned "phone" and "password" extras
                // become the presenter's credentials before onLoginSucceeded uses them.
                if (resultCode != RESULT_OK) {
                    return;
                }
                getPresenter().setUsername(data.getStringExtra("phone"));
                getPresenter().setPassword(data.getStringExtra("password"));
                onLoginSucceeded();
                break;
            case 32770:
                // A cancelled (0) sign-up keeps this screen open; any other result code is passed
                // on as this activity's result and it finishes.
                if (resultCode == 0) {
                    return;
                }
                setResult(resultCode);
                finish();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onLoginSucceeded() {
        User user = AuthenticationHelper.getInstance().getCurrentUser();
        // The key is the username followed by the password; for example, username "5550100" and
        // password "pw1" give "5550100pw1", which is salted and hashed for the chat login.
        String key = getPresenter().getUsername() + getPresenter().getPassword();
        EMChatManager.getInstance()
            .login(user.id, PasswordUtil.saltedHash(key), new SignInLoginCallback(this, user));
        // The activity finishes straight away; the chat login result arrives later in
        // SignInLoginCallback.
        setResult(61441);
        finish();
    }

    @OnClick(R.id.btn_forgotPassword) public void pressForgotPassword() {
        startActivityForResult(new Intent(this, ForgotPasswordActivity.class),
            32769);
    }

    @OnClick(R.id.btn_register) public void pressSignUpButton() {
        startActivityForResult(new Intent(this, SignUpActivity.class),
            32770);
    }

    @OnClick(R.id.submit) public void pressSignInButton() {
        String phone = ((EditText) findViewById(R.id.user)).getText().toString();
        String password = ((EditText) findViewById(R.id.password)).getText().toString();
        // Both fields are validated even when the phone fails, so each shows its own error. Login
        // starts only when both are valid and no attempt is already running, which stops double
        // submission.
        boolean phoneValid = setPhone(phone);
        boolean canLogin;
        if (!setPassword(password)) {
            canLogin = false;
        } else {
            canLogin = phoneValid;
        }
        if (!canLogin) {
        } else {
            if (getPresenter().isLoggingIn()) {
            } else {
                showProgress();
                getPresenter().login();
            }
        }
    }
}
