/*
 * Runs a form screen that creates or edits a Requirement, keeping the values in a
 * RequirementFormView presenter rather than in the views. onCreate binds the views, then
 * applyIntent hands the Requirement extra to the presenter, and populateForm draws each row from
 * it. Row taps open a category picker, a date dialog or the map picker. The map picker's result
 * comes back through onActivityResult, which passes each value to a setter that writes it to the
 * presenter and redraws its row. Submitting copies the typed fields into the presenter, validates
 * them, and then calls clearForm or submit depending on FormMode, while the RequirementDetailView
 * methods show outcomes and load the tag list. The presenter survives configuration changes as the
 * retained non-configuration instance and is relinked in getPresenter.
 */
package com.caltevia.android.pages.requirement;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.pages.tool.SelectionPicker;
import com.caltevia.android.pages.tool.map.MapPickerActivity;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Form for creating or editing a Requirement. All form state lives in the RequirementFormView
 * returned by getPresenter, which is kept across configuration changes.
 */
public class RequirementFormActivity extends BaseActivity implements RequirementDetailView {

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by the generated unbind; it is null
     * before binding, so anything touching the toolbar must run after onCreate binds.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    public RequirementFormActivity() {
        super();
    }

    /**
     * Returns null when every check passes, otherwise all failure messages joined by newlines in
     * check order. Amount and count are never reported; a missing one is defaulted on the
     * presenter to 0 and 1, so calling this changes form state.
     */
    String validateForm() {
        String validateError = null;
        InputValidationHelper inputValidationHelper = InputValidationHelper.getInstance();
        RequirementFormView item = this.getPresenter();
        List<String> array = new ArrayList<>();
        if (!inputValidationHelper.isNotEmpty(item.getSubtitle())) {
            array.add(getString(R.string.error_msg_requirement_title_empty));
        }
        if (item.getCategory() == null) {
            array.add(getString(R.string.error_msg_requirement_item_empty));
        }
        if (!inputValidationHelper.isNotEmpty(item.getDescription())) {
            array.add(getString(R.string.error_msg_requirement_desc_empty));
        }
        if (item.getAmount() == null) {
            item.setAmount(0d);
        }
        if (item.getCount() == null) {
            item.setCount(1);
        }

        if (item.getDeadline() == null) {
            array.add(getString(R.string.error_msg_requirement_deadline_empty));
        }

        if (getPresenter().getDate() != null) {
            if (getPresenter().getDeadline() != null) {
                if (getPresenter().getDate().before(getPresenter().getDeadline())) {
                    array.add(getString(R.string.error_msg_requirement_deadline_invalid));
                }
            }
        }
        if (item.getCode() == null) {
            array.add(getString(R.string.error_msg_requirement_address_empty));
        }
        // For example, an empty subtitle plus a null code gives the title message and the address
        // message on two lines, while no failures leave validateError null.
        if (array.size() > 0) {
            validateError = TextUtils.join("\n", array);
        }
        return validateError;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch delivered to this running instance reloads the form from the new intent's
        // Requirement extra into the same presenter.
        this.applyIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a configuration change the same object was already handed to
        // onRetainCustomNonConfigurationInstance, and the next instance relinks it in
        // getPresenter.
        this.attachPresenter(null);
    }

    /**
     * Read through getPresenter, which fills it lazily; it is null after onDestroy detaches it and
     * before the first lookup.
     */
    private RequirementFormView presenter = null;

    /**
     * Unlinks the previous presenter before replacing it, so only the current presenter is linked
     * back to this activity; passing null just detaches.
     */
    public void attachPresenter(RequirementFormView presenter) {
        if (this.presenter != null) {
            this.presenter.setLinker(null);
            LeakCanaryHelper.watch(this.presenter);
        }
        this.presenter = presenter;
        if (this.presenter != null)
            this.presenter.setLinker(this);
    }

    /**
     * All form state is reached through here. The first call after a configuration change picks up
     * the retained presenter, a fresh start creates a new RequirementFormPresenter, and later
     * calls return the same object until attachPresenter replaces it.
     */
    public RequirementFormView getPresenter() {
        if (presenter == null)
            this.attachPresenter((RequirementFormView) getLastCustomNonConfigurationInstance());
        if (presenter == null)
            this.attachPresenter(new RequirementFormPresenter());
        return presenter;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returning the presenter, with the typed rows read in, carries the form state over to the
        // recreated activity.
        readFormFields();
        return getPresenter();
    }

    @Override
    public void setLinked(Linkable linker) {
        // A linker that isn't a RequirementFormView makes this cast throw ClassCastException; null
        // detaches the current presenter.
        this.attachPresenter((RequirementFormView) linker);
    }

    @Override
    public void showError(int code, String description) {
        // ErrorCode turns the numeric code and server description into one displayable message.
        // Unlike showDeleteError, the form and progress panels are left as they are.
        String msg = ErrorCode.getMessage(this, code, description);
        this.getNotifier().showMessage(msg);
    }

    @Override
    public void finishEditing() {
        // A null tag list keeps the previous entries rather than emptying the picker source.
        if (this.getPresenter().getTags() != null) {
            items.clear();
            items.addAll(this.getPresenter().getTags());
        }
    }

    /**
     * Source for the category picker opened from panel_item; each entry is shown by its toString,
     * and the list stays empty until finishEditing fills it.
     */
    List<DictItem> items = new ArrayList<>();

    @Override
    public void showDetail(Requirement category) {
        String name = getString(R.string.item_name_requirement);
        String msg;
        // The message depends on FormMode: NEW reports creation, any other mode reports an update.
        if (getPresenter().getModel() == FormMode.NEW) {
            msg = getString(R.string.msg_template_created, name);
        } else {
            msg = getString(R.string.msg_template_updated, name);
        }
        this.getNotifier().showMessage(msg);
        Intent data = new Intent();
        // The caller gets the saved Requirement under this key with RESULT_OK before the screen
        // closes.
        data.putExtra("requirement.create.return", category);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Unlike showError, restores the form and hides the progress panel first, so the form becomes
     * usable again after a failed delete.
     */
    @Override
    public void showDeleteError(int code, String description) {
        this.showContent();
        String msg = ErrorCode.getMessage(this, code, description);
        this.getNotifier().showMessage(msg);
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        // This is the action_activity view whose enabled state and label updateSaveButton later
        // sets; it has to be made visible here before it shows in the toolbar.
        TextView backButton = (TextView) toolbar.findViewById(R.id.action_activity);
        backButton.setVisibility(View.VISIBLE);
    }

    protected void applyIntent(Intent intent) {
        // An intent without this extra yields null, which is passed straight to setEntry.
        Requirement category = (Requirement) intent.getSerializableExtra("requirement.create.default.value");
        getPresenter().setEntry(category);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getPresenter().getItem() != null ? R.string.action_edit : R.string.action_create);
        // Must run after setEntry, because populateForm reads every value from the
        // presenter.
        populateForm();
        getPresenter().save();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_requirement_form);
        // Must run before setupToolbar and applyIntent, since toolbar stays null until it is bound.
        ButterKnife.bind(this);
        this.setupToolbar();
        this.applyIntent(getIntent());
        // Nothing earlier sets the save button's enabled state or label, so it is derived here
        // from the presenter flags.
        updateSaveButton();
    }

    @OnClick(R.id.action_activity)
    void onActionButtonPressed() {
        submit();
    }

    /**
     * Sets up one editable row. errorId above 0 shows that string in the row's content_error view
     * as a unit label, while -1 leaves that view untouched. bindCounter adds a character counter
     * that needs counterLength.
     */
    private void bindFormRow(int containerId, int editId, int titleId, boolean isRequired, boolean bindCounter, int counterLength, int errorId, CharSequence defaultValue) {
        View view = findViewById(containerId);
        if (errorId > 0) {
            TextView errorView = (TextView) view.findViewById(R.id.content_error);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(errorId);
        }
        View imageView = view.findViewById(R.id.ic_required);
        if (imageView != null) {
            imageView.setVisibility(isRequired ? View.VISIBLE : View.INVISIBLE);
        }
        EditText editText = (EditText) view.findViewById(editId);
        editText.setHint(titleId);
        // A null or empty default leaves the field's current text alone, so rebinding with null
        // (as setAmount does) doesn't clear what was typed.
        if (!TextUtils.isEmpty(defaultValue)) {
            editText.setText(defaultValue);
        }
        // Zero or less keeps the existing filters; a positive value replaces all filters with a
        // single LengthFilter. setAmount passes 0, so the 6-character limit set in populateForm
        // stays.
        if (counterLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(counterLength)});
        }
        if (!bindCounter) return;
        TextView counterView = (TextView) view.findViewById(R.id.counter_text_view);
        counterView.setText("0" + " / " + counterLength);
        editText.addTextChangedListener(new CharCounterWatcher(this, counterView, editText, counterLength));
    }

    /**
     * Sets up a read-only row: the HTML title string goes into content_error and the value into
     * content_detail. The hint is set only when defaultHintId is above 0.
     */
    private void setRowDetail(int containerId, int titleId, CharSequence defaultValue, int defaultHintId, boolean isRequired) {
        View view = findViewById(containerId);
        View imageView = view.findViewById(R.id.ic_required);
        if (imageView != null) {
            imageView.setVisibility(isRequired ? View.VISIBLE : View.INVISIBLE);
        }
        TextView titleView = (TextView) view.findViewById(R.id.content_error);
        titleView.setText(Html.fromHtml(getString(titleId)));
        TextView textView = (TextView) view.findViewById(R.id.content_detail);
        textView.setText(defaultValue);
        if (defaultHintId > 0) {
            textView.setHint(Html.fromHtml(getString(defaultHintId)));
        }
    }

    /**
     * Same as setRowDetail but always hides the required marker.
     */
    private void setRowText(int containerId, int titleId, CharSequence defaultValue, int defaultHintId) {
        this.setRowDetail(containerId, titleId, defaultValue, defaultHintId, false);
    }

    private void populateForm() {
        // Limits used across the form: title 13 characters, description 400 with a live counter,
        // amount 6, quantity 3, address name 20.
        bindFormRow(R.id.panel_title, R.id.content_edit, R.string.content_requirement_title, false, false, 13, -1, getPresenter().getSubtitle());
        ((EditText) findViewById(R.id.panel_title).findViewById(R.id.content_edit)).setTextSize(getResources().getInteger(R.integer.text_size));

        bindFormRow(R.id.panel_description, R.id.content_edit, R.string.content_requirement_desc, false, true, 400, -1, getPresenter().getDescription());
        ((EditText) findViewById(R.id.panel_description).findViewById(R.id.content_edit)).setTextSize(getResources().getInteger(R.integer.text_size));

        // Concatenating with "" turns a null amount into an empty field and 12.5 into "12.5".
        bindFormRow(R.id.panel_amount, R.id.content_edit, R.string.content_requirement_amount, false, false, 6, R.string.unit_yuan, (getPresenter().getAmount() == null ? "" : getPresenter().getAmount()) + "");
        // A null count passes null, so the quantity field keeps its layout text.
        bindFormRow(R.id.panel_quantity, R.id.content_edit, R.string.content_requirement_count, false, false, 3, R.string.unit_requirement_count_count, (getPresenter().getCount() == null ? null : getPresenter().getCount().toString()));
        setRowDetail(R.id.panel_start_date, R.string.content_requirement_date, DateUtils2.formatDate(getPresenter().getDate()), R.string.filter_form_def_created_start, false);
        setRowDetail(R.id.panel_end_date, R.string.content_requirement_deadline, DateUtils2.formatDate(getPresenter().getDeadline()), R.string.filter_form_def_created_end, false);
        setRowDetail(R.id.panel_address_detail, R.string.content_requirement_detail, getPresenter().getRemark(), R.string.hint_address, false);
        bindFormRow(R.id.panel_address_name, R.id.content_edit, R.string.content_requirement_address, false, false, 20, R.string.comment_yuan_unit, getPresenter().getUnit());

        // The item row always starts with empty text; updateItems writes the chosen category's
        // name later.
        setRowText(R.id.panel_item, R.string.content_requirement_item, "", R.string.hint_requirement_item);
        // Delete is offered only for an existing requirement; NEW hides it with GONE, so it takes
        // no space.
        findViewById(R.id.panel_delete).setVisibility(
                (getPresenter().getModel() == FormMode.NEW) ? View.GONE : View.VISIBLE
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results go to the superclass and change nothing in the form.
        if (RESULT_OK != resultCode) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case 40960:
                setName(data.getStringExtra("text.editor.result"));
                break;
            case 40994:
                setDescription(data.getStringExtra("text.editor.result"));
                break;
            case 40995:
                // A non-numeric editor result makes valueOf throw NumberFormatException here.
                setAmount(Double.valueOf(data.getStringExtra("text.editor.result")));
                break;
            case 40996:
                setQuantity(Integer.valueOf(data.getStringExtra("text.editor.result")));
                break;
            case 40997:
                setStartDate((Date) data.getSerializableExtra("date.picker.result"));
                break;
            case 40998:
                setEndDate((Date) data.getSerializableExtra("date.picker.result"));
                break;
            case 40999:
                setNote(data.getStringExtra("text.editor.result"));
                break;
            // Missing coordinates arrive as 0.0 rather than null, because getDoubleExtra takes a
            // default.
            case 40964: {
                String address = data.getStringExtra("map.picker.result");
                String detail = data.getStringExtra("map.picker.result.details");
                Double longitude = data.getDoubleExtra("map.picker.result.longitude", 0d);
                Double latitude = data.getDoubleExtra("map.picker.result.latitude", 0d);
                // Details are stored through setCode first; setAddress then stores the address and
                // redraws the address row.
                setAddressDetails(detail);
                setAddress(address);
                setLongitude(longitude);
                setLatitude(latitude);
            }
            break;
            default:
                break;
        }
    }

    /**
     * This and the setters below write into the presenter first and then redraw their row from the
     * presenter's getter, so the row shows the stored value. A null CharSequence throws
     * NullPointerException at toString.
     */
    public void setName(CharSequence name) {
        getPresenter().setTitle(name.toString());
        setRowDetail(R.id.panel_title, R.string.content_requirement_title, getPresenter().getSubtitle(), R.string.filter_form_hint_title, true);
    }

    public void setAddress(CharSequence address) {
        getPresenter().setUnit(address.toString());
        setRowDetail(R.id.panel_address_detail, R.string.content_requirement_detail, getPresenter().getRemark(), R.string.hint_address, false);
    }

    public void setAddressDetails(CharSequence address) {
        getPresenter().setCode(address.toString());
    }

    public void setStartDate(Date date) {
        getPresenter().setDate(date);
        setRowText(R.id.panel_start_date, R.string.content_requirement_date, DateUtils2.formatDate(getPresenter().getDate()), R.string.filter_form_def_created_start);
    }

    public void setEndDate(Date date) {
        getPresenter().setDeadline(date);
        setRowDetail(R.id.panel_end_date, R.string.content_requirement_deadline, DateUtils2.formatDate(getPresenter().getDeadline()), R.string.filter_form_def_created_end, false);
    }

    public void setNote(CharSequence note) {
        getPresenter().setSubtitle(note.toString());
        setRowText(R.id.panel_address_name, R.string.comment_yuan_unit, getPresenter().getUnit(), R.string.content_requirement_address);
    }

    public void updateItems(DictItem item) {
        getPresenter().setCategory(item);
        // The name is read back from the presenter after setting it, so a null item throws
        // NullPointerException here.
        setRowText(R.id.panel_item, R.string.content_requirement_item, getPresenter().getCategory().name, R.string.hint_requirement_item);
    }

    public void setLongitude(Double longitude) {
        getPresenter().setTotal(longitude);
    }

    public void setLatitude(Double latitude) {
        getPresenter().setDiscount(latitude);
    }

    public void setDescription(CharSequence desc) {
        getPresenter().setNote(desc.toString());
        setRowDetail(R.id.panel_description, R.string.content_desc, getPresenter().getDescription(), R.string.content_requirement_desc, true);
    }

    public void setAmount(Double amount) {
        getPresenter().setAmount(amount);
        // A counter length of 0 and a null default keep the field's text and filter and only
        // reapply the unit label and hint.
        bindFormRow(R.id.panel_amount, R.id.content_edit, R.string.content_requirement_amount, false, false, 0, R.string.unit_yuan, null);
    }

    public void setQuantity(Integer quantity) {
        getPresenter().setCount(quantity);
        setRowDetail(R.id.panel_quantity, R.string.unit_requirement_count_count, String.valueOf(getPresenter().getCount()), R.string.content_requirement_count, true);
    }

    @OnClick({R.id.panel_item, R.id.panel_start_date, R.id.panel_end_date, R.id.panel_address_detail, R.id.panel_quantity})
    protected void onButtonClick(View view) {
        getResources();
        int selectionId;
        switch (view.getId()) {
            case R.id.panel_item:
                List<String> stringItems = new ArrayList<>();
                // With no tags delivered yet by finishEditing, the picker opens with an empty
                // list.
                for (int i = 0; i < items.size(); i++) {
                    stringItems.add(items.get(i).toString());
                }
                SelectionPicker picker = new SelectionPicker(this, R.string.hint_requirement_item, stringItems, -1, new ListChoiceListener(this));
                picker.show();
                break;
            case R.id.panel_start_date:
                // Both date rows start from the stored date, or today when unset, and use now as
                // the minimum so earlier days can't be chosen.
                showDatePicker(40997, getPresenter().getDate(), new Date());
                break;
            case R.id.panel_end_date:
                showDatePicker(40998, getPresenter().getDeadline(), new Date());
                break;
            case R.id.panel_address_detail:
                // The map picker's result returns to onActivityResult under 40964.
                openMapPicker(40964);
                break;
            case R.id.panel_quantity:
                // Quantity opens no picker; the tap only moves focus to the row's edit field.
                selectionId = R.id.content_edit;
                findViewById(R.id.panel_quantity).findViewById(selectionId).requestFocus();
                break;
            default:
                break;
        }
    }

    private void showDatePicker(int id, Date currentValue, Date min) {
        if (currentValue == null) {
            currentValue = new Date();
        }

        // Calendar months are 0-based, like DatePickerDialog's, so the month passes through
        // unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentValue);

        DatePickerDialog dateDialog = new DatePickerDialog(this,
                new DateSetListener(this, id),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dateDialog.getDatePicker().setMinDate(min.getTime());
        dateDialog.show();
    }

    @OnClick(R.id.action_back)
    void onBackButtonPress() {
        onBackPressed();
    }

    public void submit() {
        if (getPresenter().getModel() == FormMode.NEW) {
            createRequirement();
        } else {
            updateRequirement();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is blocked while any of these presenter states is set
        if (this.getPresenter().isDirty()) {
        } else if (this.getPresenter().isSaved()) {
        } else if (this.getPresenter().isEditable()) {
        } else {
            // Back navigation goes ahead only when isDirty, isSaved and isEditable are all false.
            super.onBackPressed();
        }
    }

    @OnClick(R.id.panel_delete)
    public void pressDelete() {
        // The tap is ignored while isEditable is true. Otherwise the progress panel replaces the
        // form, and only showDeleteError brings the form back.
        if (!this.getPresenter().isEditable()) {
            this.showSaving();
            this.getPresenter().close();
        }
    }

    public void createRequirement() {
        // Typed values must reach the presenter before validation, because validateForm reads only
        // the presenter. An unparsable amount or quantity throws from here before any message is
        // shown.
        this.readFormFields();
        String message = validateForm();
        if (!TextUtils.isEmpty(message)) {
            this.getNotifier().showMessage(message);
            return;
        }
        // clearForm runs only after validation passes; the form stays hidden behind the progress
        // panel until an outcome is shown.
        this.getPresenter().clearForm();
        this.showSaving();
    }

    public void updateRequirement() {
        this.readFormFields();
        String message = validateForm();
        if (!TextUtils.isEmpty(message)) {
            this.getNotifier().showMessage(message);
            return;
        }
        // Same order as createRequirement, except that an existing requirement is sent with
        // submit.
        this.getPresenter().submit();
        this.showSaving();
    }

    /**
     * Title and description are always overwritten, even with "". Empty amount (or a lone point),
     * quantity or address name fields keep the earlier presenter values. Other unparsable numbers
     * throw NumberFormatException.
     */
    private void readFormFields() {
        EditText editText;
        editText = (EditText) findViewById(R.id.panel_title).findViewById(R.id.content_edit);
        this.getPresenter().setTitle(editText.getText().toString());
        editText = (EditText) findViewById(R.id.panel_description).findViewById(R.id.content_edit);
        getPresenter().setNote(editText.getText().toString());
        editText = (EditText) findViewById(R.id.panel_amount).findViewById(R.id.content_edit);
        // The keyboard may write the locale's decimal comma; a lone point counts as empty.
        String amount = editText.getText().toString().replace(',', '.');
        if (!TextUtils.isEmpty(amount) && !".".equals(amount)) {
            // For example "12,50" becomes "12.50" and is stored as 12.5, while "." alone is
            // skipped rather than parsed.
            getPresenter().setAmount(Double.parseDouble(amount));
        }
        editText = (EditText) findViewById(R.id.panel_quantity).findViewById(R.id.content_edit);
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            getPresenter().setCount(Integer.parseInt(editText.getText().toString()));
        }
        editText = (EditText) findViewById(R.id.panel_address_name).findViewById(R.id.content_edit);
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            // The address name field's text is stored with setSubtitle, the same setter setNote
            // uses.
            getPresenter().setSubtitle(editText.getText().toString());
        }
    }

    private void openMapPicker(int requestCode) {
        Intent in = new Intent(this, MapPickerActivity.class);
        startActivityForResult(in, requestCode);
    }

    private void showSaving() {
        // INVISIBLE rather than GONE keeps the form's space in the layout while the progress view
        // shows.
        findViewById(R.id.panel_info).setVisibility(View.INVISIBLE);
        findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        // The button is refreshed from the presenter flags as they stand at this moment, which is
        // after the preceding presenter call in create, update and delete.
        this.updateSaveButton();
    }

    private void showContent() {
        findViewById(R.id.panel_info).setVisibility(View.VISIBLE);
        findViewById(R.id.progress_container).setVisibility(View.INVISIBLE);
        this.updateSaveButton();
    }

    /**
     * New and not publishing: enabled, publish. New while the create request runs (isDirty):
     * disabled, publishing. Existing while the update request runs (isSaved): disabled, save.
     * Existing otherwise: enabled, update.
     */
    private void updateSaveButton() {
        boolean isNew = this.getPresenter().getModel() == FormMode.NEW;
        boolean isEdited = this.getPresenter().isSaved();
        boolean isDirty = this.getPresenter().isDirty();
        // Uses the bound toolbar, so this must not run before ButterKnife.bind in onCreate.
        TextView saveButton = (TextView) this.toolbar.findViewById(R.id.action_activity);
        // For example, an existing requirement with isSaved true gives a disabled button, while
        // with isSaved false it is enabled.
        saveButton.setEnabled(isNew ? !isDirty : !isEdited);
        saveButton.setText(isNew ? (isDirty ? R.string.action_publishing : R.string.action_publish) : (isEdited ? R.string.action_save : R.string.action_update));
    }

}
