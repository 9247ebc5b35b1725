/*
 * Collects a profile of category, name, contact, age and region in a form, keeping the values in a
 * presenter that is retained across configuration changes. Each validate method reports the
 * field's validity through showErrorRes, mirrors the value into its view and stores it in the
 * presenter. Category comes back from a dictionary selector activity through onActivityResult,
 * while age and region come from pickers. submitForm validates every field, calls the presenter's
 * submit and switches to the loading view. The presenter later calls showError, which returns to
 * the form, or showCompleted, which sets RESULT_OK, broadcasts and finishes.
 */
package com.caltevia.android.pages.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.dict.DictSelectorActivity;
import com.caltevia.android.pages.tool.exp.ExperiencePicker;
import com.caltevia.android.pages.tool.privacy.ContactPrivacyPicker;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.KeyboardUtils;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

public class UserDetailFormActivity extends BaseActivity implements SmsResultView {

  /**
   * Read it through getPresenter, since it stays null until the first call creates or restores it.
   */
  private UserDetailView presenter;

  /**
   * Assigned by ButterKnife.bind in onCreate, so setupToolbar and the button helpers must run
   * after binding.
   */
  @Bind(R.id.toolbar) Toolbar toolbar;

  /**
   * A null category or age becomes null text, and the region label is taken from whatever address
   * the presenter holds, null included.
   */
  private void populateFields() {
    UserDetailView view = getPresenter();
    DictItem category = view.getProfile();
    setTextIfDifferent(category == null ? null : category.name, R.id.category);
    setTextIfDifferent(view.getName(), R.id.name);
    setTextIfDifferent(view.getEmail(), R.id.contact);
    setTextIfDifferent(view.getAge() == null ? null : UserUtils.getExperienceLabel(this, view.getAge()), R.id.age);
    setTextIfDifferent(UserUtils.getRelationLabel(this, view.getAddress()), R.id.region);
  }

  /**
   * updateActionButton rereads isComplete, so the action label follows the presenter's state.
   */
  private void showLoading() {
    updateActionButton();
    hideBackButton();
    findViewById(R.id.form).setVisibility(View.INVISIBLE);
    findViewById(R.id.loading).setVisibility(View.VISIBLE);
  }

  private void showForm() {
    updateActionButton();
    showBackButton();
    findViewById(R.id.form).setVisibility(View.VISIBLE);
    findViewById(R.id.loading).setVisibility(View.INVISIBLE);
  }

  /**
   * message must be non-null because toString is called on it.
   */
  @Override public void showError(int code, CharSequence message) {
    String msg = ErrorCode.getMessage(this, code, message.toString());
    getNotifier().showMessage(msg);
    showForm();
  }

  @Override public void showCompleted() {
    setResult(RESULT_OK);
    User userInfo = AuthenticationHelper.getInstance().getCurrentUser();
    // The chat nick is updated only when the chat client is connected and a current user exists; a
    // null name becomes the text "null" through String.valueOf.
    if (EMChatManager.getInstance().isConnected() && userInfo != null) {
      EMChatManager.getInstance().updateCurrentUserNick(String.valueOf(userInfo.name));
    }

    sendBroadcast(new Intent("com.caltevia.android.event.FINISH_PROFILE"));
    finish();
  }

  @Override public void setLinked(Linkable linkable) {
    setPresenter((UserDetailView) linkable);
  }

  /**
   * The old presenter is unlinked and handed to LeakCanaryHelper.watch before the new one is
   * linked to this activity; passing null, as onDestroy does, just detaches.
   */
  public void setPresenter(UserDetailView presenter) {
    if (this.presenter != null) {
      this.presenter.setLinker(null);
      LeakCanaryHelper.watch(this.presenter);
    }
    this.presenter = presenter;
    if (this.presenter != null) {
      this.presenter.setLinker(this);
    }
  }

  /**
   * Like the other validators, the presenter is updated only when the value is valid, but the view
   * text is always rewritten.
   */
  public boolean validateCategory(DictItem category) {
    String text = category == null ? null : category.name;
    boolean required = InputValidationHelper.getInstance().isNotEmpty(text);
    showErrorRes(R.id.category, required, R.string.e_empty_industry);
    setTextIfDifferent(text, R.id.category);
    if (required) {
      getPresenter().setProfile(category);
    }
    return required;
  }

  public boolean validateRegion(PrivacyLevel address) {
    boolean required = address != null;
    showErrorRes(R.id.region, required, R.string.e_empty_phone_publicly_setting);
    setTextIfDifferent(UserUtils.getRelationLabel(this, address), R.id.region);
    if (required) {
      getPresenter().setAddress(address);
    }
    return required;
  }

  public boolean validateName(CharSequence name) {
    boolean required = InputValidationHelper.getInstance().isNotEmpty(name);
    showErrorRes(R.id.name, required, R.string.e_empty_company);
    setTextIfDifferent(name, R.id.name);
    if (required) {
      getPresenter().setName(name);
    }
    return required;
  }

  /**
   * Unlike the others, the presenter's age is set even when it is null, so a cleared age also
   * clears the stored one.
   */
  public boolean validateAge(Integer age) {
    setTextIfDifferent(age == null ? null : UserUtils.getExperienceLabel(this, age), R.id.age);

    boolean required = age != null;
    showErrorRes(R.id.age, required, R.string.e_empty_exp);

    getPresenter().setAge(age);
    return required;
  }

  public boolean validateContact(CharSequence contact) {
    boolean required = InputValidationHelper.getInstance().isNotEmpty(contact);
    showErrorRes(R.id.contact, required, R.string.e_empty_job);
    setTextIfDifferent(contact, R.id.contact);
    if (required) {
      getPresenter().setEmail(contact);
    }
    return required;
  }

  /**
   * The intent's contents are not read; the form is simply refilled from the presenter.
   */
  protected void handleIntent(Intent intent) {
    populateFields();
  }

  /**
   * Returns the presenter. It first tries the one kept across a
   * configuration change, and otherwise creates a new one. After this call the presenter is never
   * null.
   */
  public UserDetailView getPresenter() {
    if (presenter == null) {
      // Non-null only when an earlier instance returned its presenter from
      // onRetainCustomNonConfigurationInstance.
      setPresenter((UserDetailView) getLastCustomNonConfigurationInstance());
    }
    if (presenter == null) {
      setPresenter(new UserDetailFormPresenter());
    }
    return presenter;
  }

  protected void setupToolbar() {
    setSupportActionBar(toolbar);
    // The back button is hidden and then shown again by showBackButton, so it ends visible.
    toolbar.findViewById(R.id.back).setVisibility(View.INVISIBLE);
    ((TextView) toolbar.findViewById(R.id.title)).setText(R.string.p_input_detail_info);
    showBackButton();
    updateActionButton();
  }

  @Override protected void hideBackButton() {
    toolbar.findViewById(R.id.back).setVisibility(View.INVISIBLE);
  }

  protected void launchDictSelector() {
    Intent intent = new Intent(this, DictSelectorActivity.class);
    intent.putExtra("dict.selector.title", getString(R.string.s_industry));
    intent.putExtra("dict.selector.limit", 1);
    intent.putExtra("dict.selector.type", 0);
    // This request code has to match the case in onActivityResult, or the selection is never
    // applied.
    startActivityForResult(intent, 40966);
  }

  protected void showAgePicker() {
    // -1 is passed to the picker when no age is stored yet.
    int value = getPresenter().getAge() == null ? -1 : getPresenter().getAge();
    new ExperiencePicker(this, value, new UserDetailValueCallback(this)).show();
  }

  protected void showRegionPicker() {
    new ContactPrivacyPicker(this, getPresenter().getAddress(), new UserDetailPublishCallback(this)).show();
  }

  public void submitForm() {
    Editable name = ((EditText) findViewById(R.id.name)).getText();
    Editable contact = ((EditText) findViewById(R.id.contact)).getText();
    ((EditText) findViewById(R.id.age)).getText();

    // Single & makes every validator run, so each bad field shows its error; with empty name and
    // null region both messages appear, where && would stop at the first.
    boolean valid = validateCategory(getPresenter().getProfile()) & validateName(name) & validateContact(contact)
        & validateAge(getPresenter().getAge()) & validateRegion(getPresenter().getAddress());
    if (valid) {
      getPresenter().submit();
      showLoading();
    }
  }

  protected void updateActionButton() {
    TextView action = (TextView) toolbar.findViewById(R.id.action);
    action.setVisibility(View.VISIBLE);
    // While the presenter reports complete, the button is disabled and reads as submitting.
    action.setEnabled(!getPresenter().isComplete());
    int titleRes = getPresenter().isComplete() ? R.string.s_submitting : R.string.s_finish;
    action.setText(getString(titleRes));
  }

  @SuppressWarnings("unused") @OnClick(R.id.action) void onActionButtonpressed() {
    submitForm();
  }

  @SuppressWarnings("unused") @OnEditorAction({ R.id.name, R.id.contact, R.id.age })
  protected boolean onEditAction(EditText editText, int actionId, KeyEvent keyEvent) {
    // Returns false only when actionId is not IME_NULL and a key event other than Enter is
    // present; for example IME_ACTION_DONE with a null event hides the keyboard and consumes the
    // action.
    if (actionId != EditorInfo.IME_NULL) {
      if (keyEvent != null && keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
        return false;
      }
    }
    KeyboardUtils.hideKeyboard(editText);
    return true;
  }

  @SuppressWarnings("unused") @OnClick(R.id.back) void onBackButtonPressed() {
    onBackPressed();
  }

  @SuppressWarnings("unused") @OnFocusChange({ R.id.category, R.id.name, R.id.contact, R.id.age })
  protected void onFocusChange(EditText editText, boolean hasFocus) {
    // Category and age open their selectors on gaining focus, while name and contact validate on
    // losing focus.
    boolean textField = false;
    switch (editText.getId()) {
      case R.id.category:
        if (hasFocus) {
          launchDictSelector();
        }
        break;
      case R.id.name:
        textField = true;
        if (!hasFocus) {
          validateName(editText.getText());
        }
        break;
      case R.id.contact:
        textField = true;
        if (!hasFocus) {
          validateContact(editText.getText());
        }
        break;
      case R.id.age:
        if (hasFocus) {
          showAgePicker();
        }
        break;
      default:
        break;
    }
    if (hasFocus) {
      // Fields backed by a picker keep the keyboard hidden.
      if (textField) {
        // Posting defers the runnable until the current focus event has finished.
        editText.post(new UserDetailSelectAllRunnable(this, editText.getId()));
      } else {
        KeyboardUtils.hideKeyboard(editText);
      }
    }
  }

  @SuppressWarnings("unused") @OnClick({ R.id.category, R.id.name, R.id.contact, R.id.age, R.id.region })
  protected void onClick(View v) {
    // Name and contact clicks match no case and do nothing here; region opens its picker only
    // through a click.
    switch (v.getId()) {
      case R.id.category:
        launchDictSelector();
        break;
      case R.id.age:
        showAgePicker();
        break;
      case R.id.region:
        showRegionPicker();
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 40966:
        if (RESULT_OK == resultCode) {
          // data is read only on RESULT_OK; a cancelled selector leaves the category unchanged.
          validateCategory((DictItem) data.getSerializableExtra("dict.selector.result"));
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  /**
   * The toolbar must be bound before setupToolbar uses it, and handleIntent fills the fields last.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_userinfo_detail_form);
    ButterKnife.bind(this);
    setupToolbar();
    handleIntent(getIntent());
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  @Override public Object onRetainCustomNonConfigurationInstance() {
    // onDestroy unlinks this presenter, and the next instance's getPresenter picks it up and links
    // it again.
    return getPresenter();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    setPresenter(null);
  }

  @Override protected void showBackButton() {
    toolbar.findViewById(R.id.back).setVisibility(View.VISIBLE);
  }
}
