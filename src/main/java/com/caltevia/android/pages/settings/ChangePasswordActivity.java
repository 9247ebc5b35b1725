package com.caltevia.android.pages.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

/**
 * View to change a user's password. The user enters the current and the new password.
 *
 * @see ChangePasswordPresenter
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordViewApi {

  //region Members
  @Bind(R.id.toolbar) Toolbar toolbar;
  private ChangePasswordPresenterApi presenter;
  //endregion

  //region Setter
  @Override
  public void setLinked(Linkable linkable) {
    setPresenter((ChangePasswordPresenterApi) linkable);
  }

  /**
   * Detaches the old presenter before attaching the new one, so the old one no longer calls back
   * into this view. Passing null only detaches.
   */
  public void setPresenter(ChangePasswordPresenterApi presenter) {
    if (this.presenter != null) {
      this.presenter.setLinker(null);
      LeakCanaryHelper.watch(this.presenter);
    }
    this.presenter = presenter;
    if (this.presenter != null) {
      this.presenter.setLinker(this);
    }
  }
  //endregion

  //region Getter
  public ChangePasswordPresenterApi getPresenter() {
    // Prefers the presenter retained across a configuration change and creates a new one only when
    // none was retained. This keeps a running request and its busy state through rotation.
    if (presenter == null) {
      setPresenter((ChangePasswordPresenterApi) getLastCustomNonConfigurationInstance());
    }
    if (presenter == null) {
      setPresenter(new ChangePasswordPresenter());
    }
    return presenter;
  }
  //endregion

  //region Setup
  protected void setupToolbar() {
    // setup action bar
    TextView title = (TextView) toolbar.findViewById(R.id.titleTextView);
    title.setText(R.string.settings_changePassword);
    TextView actionButton = (TextView) toolbar.findViewById(R.id.actionTextView);
    actionButton.setVisibility(View.VISIBLE);
    actionButton.setText(R.string.common_save);
  }
  //endregion

  //region Actions
  /**
   * Checks if the new password is valid and submits the change with the old and the new
   * password.
   */
  public void submitChange() {
    // Only the new password is validated. The old one is passed on as typed, even when empty.
    String oldPassword = ((EditText) findViewById(R.id.oldPasswordEditText)).getText().toString();
    String newPassword = ((EditText) findViewById(R.id.newPasswordEditText)).getText().toString();

    boolean isNotEmpty = InputValidationHelper.getInstance().isNotEmpty(newPassword);
    // The empty check runs first, so an empty field shows the missing-password message rather than
    // a length error.
    if (!isNotEmpty) {
      showErrorRes(R.id.newPasswordEditText, isNotEmpty, R.string.auth_errorMessage_noPassword);
    } else {
      // check if new password is valid
      boolean isValid = InputValidationHelper.getInstance().isPasswordValid(newPassword);
      if (!isValid) {
        EditText passwordEdit = (EditText) findViewById(R.id.newPasswordEditText);
        if (passwordEdit.getText().length() < getResources().getInteger(R.integer.pw_min_length)) {
          showErrorText(R.id.newPasswordEditText, isValid, getString(R.string.auth_errorMessage_passwordTooShort,
              getResources().getInteger(R.integer.pw_min_length)));
        } else if (passwordEdit.length() > getResources().getInteger(R.integer.pw_max_length)) {
          showErrorText(R.id.newPasswordEditText, isValid, getString(R.string.auth_errorMessage_passwordTooLong,
              getResources().getInteger(R.integer.pw_max_length)));
        }
      } else {
        // updateViews reads isBusy(), so it runs after submit to show the request in progress.
        getPresenter().submit(oldPassword, newPassword);
        updateViews();
      }
    }
  }

  /**
   * Informs the user of the successful change. The view will be closed.
   */
  @Override
  public void onSuccess() {
    getNotifier().showMessage(getString(R.string.settings_changePassword_successMessage));
    finish();
  }

  /**
   * Displays the password change error message. Updates the view's state. View remains open to
   * retry.
   *
   * @param type    error code of this error
   * @param message description of the error
   */
  @Override
  public void showError(int type, String message) {
    // Refreshes the progress views and the action button from the presenter's state before showing
    // the message.
    updateViews();
    // invalid current password
    if (type == 20002) {
      getNotifier().showMessage(getString(R.string.settings_changePassword_errorMessage_invalidPassword));
    } else {
      // All other codes go through ErrorCode, which also receives the message that was passed in.
      String errorMessage = ErrorCode.getMessage(this, type, message);
      getNotifier().showMessage(errorMessage);
    }
  }
  //endregion

  //region State
  /**
   * Updates the visibility of the input and loading views and the action button's state.
   */
  protected void updateViews() {
    // progressView and progressBar always have opposite visibility: while busy, progressView is
    // hidden and the bar is shown.
    findViewById(R.id.progressView).setVisibility(getPresenter().isBusy() ? View.INVISIBLE : View.VISIBLE);
    findViewById(R.id.progressBar).setVisibility(getPresenter().isBusy() ?
        View.VISIBLE : View.INVISIBLE);
    updateActionButton();
  }

  /**
   * Disables the submission button when a request is in progress and displays the matching
   * label.
   */
  protected void updateActionButton() {
    TextView actionButton = (TextView) toolbar.findViewById(R.id.actionTextView);
    actionButton.setEnabled(!getPresenter().isBusy());
    actionButton.setText(getPresenter().isBusy() ?
        R.string.common_status_loading : R.string.auth_save);
  }
  //endregion

  //region Interaction
  @OnClick(R.id.actionTextView) void onActionButtonPressed() {
    submitChange();
  }

  @OnClick(R.id.backTextView) void onBackButtonPressed() {
    onBackPressed();
  }

  /**
   * Does nothing while a change request is in progress.
   */
  @Override
  public void onBackPressed() {
    // Back is ignored while busy, so the screen cannot close mid-request. The toolbar back button
    // also ends up here.
    if (!getPresenter().isBusy()) {
      super.onBackPressed();
    }
  }
  //endregion

  //region Lifecycle
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_changepassword);
    ButterKnife.bind(this);
    // setupToolbar uses the bound toolbar field, so it must run after ButterKnife.bind.
    setupToolbar();
    updateViews();
  }

  /**
   * The returned presenter is what getLastCustomNonConfigurationInstance gives back in
   * getPresenter after recreation.
   */
  @Override
  public Object onRetainCustomNonConfigurationInstance() {
    return getPresenter();
  }
  //endregion
}
