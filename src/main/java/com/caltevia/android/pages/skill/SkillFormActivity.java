/*
 * Edits one skill through a presenter that outlives rotation: initFromIntent seeds it from the
 * "skill.create.default.value" extra and binds every field from it, readInputs copies typed text
 * back, and validateInput gates submission. Photo-picker and text-editor results come back through
 * onActivityResult and update the presenter, then the affected views. The activity is also the
 * presenter's linked screen, so presenter callbacks refresh the loading view and toolbar or finish
 * with the skill's JSON as the result. The presenter's busy, editing and dirty flags together
 * decide whether the form or the loading view shows, whether back works and what the action button
 * says.
 */
package com.caltevia.android.pages.skill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.JsonUtils;
import com.caltevia.android.common.ui.ScoreSeekBar;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Skill;
import com.caltevia.android.model.SkillUtils;
import com.caltevia.android.pages.tool.img.ImageBrowserActivity;
import com.caltevia.android.utils.AssetHelper;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form screen for creating or editing a skill. All form state lives in the presenter, which is
 * kept across configuration changes. Edit fields are copied back into it when the form is
 * submitted or the screen is recreated.
 */
public class SkillFormActivity extends BaseActivity implements SkillEditScreen {

    /**
     * Set by ButterKnife.bind in onCreate; initToolbar and initFromIntent both read it, so binding
     * has to happen before them.
     */
    @Bind(R.id.toolbar) Toolbar toolbar = null;
    private TagFlowLayout tagLayout = null;
    /**
     * Rebuilt on each initFromIntent; setFieldInfo and onFinish redraw the type tags through it.
     */
    TypeAdapter tagAdapter = null;
    TextView scoreValueView;
    TextView valueLabel;
    TextView hintLabel;
    /**
     * Looked up and given a 0 to 50 range in initFromIntent; setScoreField needs it already
     * assigned.
     */
    ScoreSeekBar seekBar;

    /**
     * The content view must exist before binding, the toolbar must be bound before initToolbar and
     * initFromIntent use it, and the presenter must hold the intent's skill before
     * updateActionButton reads its flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_post);
        ButterKnife.bind(this);
        initToolbar();
        initFromIntent(getIntent());
        updateActionButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlinks the presenter from this instance; on a rotation it has already been handed over
        // by onRetainCustomNonConfigurationInstance, and the next instance links it again in
        // getPresenter.
        setPresenter(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebinds the whole form and passes the new intent's skill to the presenter.
        initFromIntent(intent);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Copies the edit fields in and hands the presenter to the next instance, so in-progress
        // state survives a rotation.
        readInputs();
        return getPresenter();
    }

    private SkillFormScreen presenter = null;

    /**
     * Resolves the presenter lazily: first the one retained from the previous instance, otherwise
     * a new SkillFormPresenter; both go through setPresenter, so they are linked to this activity.
     * The first call can come from onCreate through initFromIntent.
     */
    public SkillFormScreen getPresenter() {
        if (null != presenter) {
            ;
        } else {
            setPresenter((SkillFormScreen) getLastCustomNonConfigurationInstance());
        }
        if (null != presenter) {
            ;
        } else {
            setPresenter(new SkillFormPresenter());
        }
        return presenter;
    }

    /**
     * The old presenter is unlinked with setLinker(null) and passed to the leak watcher before the
     * new one is linked. Passing null only detaches.
     */
    public void setPresenter(SkillFormScreen presenter) {
        if (null == this.presenter) {
            ;
        } else {
            this.presenter.setLinker((Linker) null);

            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;
        if (null == this.presenter) {
            ;
        } else {
            this.presenter.setLinker(this);
        }
    }

    /**
     * Makes the action button visible; its label and enabled state come from updateActionButton.
     */
    void initToolbar() {
        setSupportActionBar(toolbar);
        TextView actionButton = (TextView) toolbar.findViewById(R.id.menu_action);
        actionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Convert intent to presenter model.
     *
     * @param intent intent
     */
    protected void initFromIntent(Intent intent) {
        // The extra goes to SkillUtils.parseSkill as it is, possibly null; the title below shows
        // the edit label only if the presenter then reports a skill.
        String defData = intent.getStringExtra("skill.create.default.value");
        Skill skill = SkillUtils.parseSkill(defData);
        getPresenter().setSkill(skill);

        TextView title = (TextView) toolbar.findViewById(R.id.title);
        title.setText((getPresenter().getSkill() != null) ? R.string.pref_skill_edit : R.string.pref_skill_new);

        scoreValueView = (TextView) findViewById(R.id.label_score_value);
        valueLabel = (TextView) findViewById(R.id.label_value);
        hintLabel = (TextView) findViewById(R.id.editText_score_hint);

        // The bar spans 0 to 50 and setScoreField sets progress to score minus 50, so a score of
        // 80 sits at 30.
        seekBar = (ScoreSeekBar) findViewById(R.id.value_score).findViewById(R.id.score_value);
        seekBar.setMax(50);
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.myseekbar));
        seekBar.setOnSeekBarChangeListener(new SkillSeekBarChangeListener(this));

        // The adapter and seek bar are created here, before refreshFields, which uses both.
        tagAdapter = new TypeAdapter(this);
        tagLayout = (TagFlowLayout) findViewById(R.id.field_type).findViewById(R.id.tagView);
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(new SkillTagClickListener(this));

        View deleteButton = findViewById(R.id.button_delete);
        // Delete is offered only when the presenter reports an editable skill.
        deleteButton.setVisibility(getPresenter().isEditable() ? View.VISIBLE : View.GONE);

        refreshFields();

        // Runs only after refreshFields has copied the presenter's values into the views.
        getPresenter().clear();
    }

    protected void refreshFields() {
        // A null price shows an empty field. Otherwise the price is shown in full, so 12.75 is
        // shown as "12.75" and 80 as "80".
        Object qty = ((getPresenter().getPrice()) == null) ? "" : new DecimalFormat("#.##").format(getPresenter().getPrice());
        // Price takes 6 characters, with no counter and no clear button; "#.##" keeps at most two
        // decimals, so 12.756 appears as "12.76".
        bindEditField(R.id.value_price, R.id.edit_text, R.string.pref_price_hint, false, false, 6, R.string.pref_skill_value, "" + qty);
        // Name takes 13 characters; a label of -1 leaves the label view untouched.
        bindEditField(R.id.field_name, R.id.edit_text, R.string.pref_skill_description_hint, false, false, 13, -1, getPresenter().getTitle());
        {
            EditText title = (EditText) findViewById(R.id.field_name).findViewById(R.id.edit_text);
            title.setTextSize(getResources().getInteger(R.integer.text_skill_size));
        }
        // Description takes 400 characters and shows a live counter.
        bindEditField(R.id.field_description, R.id.edit_text, R.string.pref_skill_note_hint, false, true, 400, -1, getPresenter().getDescription());
        {
            EditText title = (EditText) findViewById(R.id.field_description).findViewById(R.id.edit_text);
            title.setTextSize(getResources().getInteger(R.integer.text_skill_size));
        }
        bindEditField(R.id.field_description, R.id.edit_text, R.string.pref_skill_note_hint, false, true, 400, -1, getPresenter().getDescription());
        // Score and type go through seekBar and tagAdapter, which initFromIntent sets up before
        // calling this method.
        setScoreField(R.id.value_score, R.string.pref_skill_score, getPresenter().getQuantity(), false);
        setFieldInfo(R.id.field_type, R.string.pref_skill_type, getPresenter().getCategory(), true);
        bindEditField(R.id.field_summary, R.id.edit_text, R.string.pref_skill_summary_hint, false, false, 20, R.string.pref_skill_summary, getPresenter().getSummary());
        refreshImages();
    }

    /**
     * Finds the container by id, shows a label string when label is positive, sets the clear
     * button's visibility, then sets the inner edit text's hint, text and length filter; with
     * counter true it also shows and tracks an "n / limit" count.
     */
    private void bindEditField(int id, int editTextId, int hintId, boolean clear, boolean counter, int limit, int label, CharSequence notes) {
        View view = findViewById(id);

        if (0 < label) {
            TextView textView = (TextView) view.findViewById(R.id.label);
            textView.setVisibility(View.VISIBLE);
            textView.setText(label);
        }

        View clearButton = view.findViewById(R.id.clear_text);
        if (null == clearButton) {
            ;
        } else {
            clearButton.setVisibility(clear ? View.VISIBLE : View.INVISIBLE);
        }

        EditText editText = (EditText) view.findViewById(editTextId);
        editText.setHint(hintId);
        // Empty notes leave whatever text the field already has, so a refresh never blanks a
        // field.
        if (TextUtils.isEmpty(notes)) {
            ;
        } else {
            editText.setText(notes);
        }
        if (0 < limit) {
            // setFilters replaces any earlier filters, and because the text was set above, the
            // limit applies only to later edits.
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(limit)});
        }

        if (!counter) {
            ;
        } else {
            TextView text = (TextView) view.findViewById(R.id.editText_num);
            if (null != notes) {
                // For example, 12 characters and a limit of 400 give "12 / 400"; the watcher then
                // keeps the count current while typing.
                text.setText(notes.length() + " / " + limit);
            } else {
                text.setText("0 / " + limit);
            }
            editText.addTextChangedListener(new CharCountTextWatcher(this, text, editText, limit));
        }
    }

    /**
     * Sets the label from an HTML string resource and redraws the tag layout through the adapter.
     */
    private void setFieldInfo(int id, int titleId, DictItem dictItem, boolean clear) {
        View view = findViewById(id);
        {
            TextView valueView = (TextView) view.findViewById(R.id.label);
            valueView.setText(Html.fromHtml(getString(titleId)));
        }
        tagAdapter.notifyDataChanged();
    }

    private void setFieldText(int id, int titleId, CharSequence notes, int hintId) {
        // Defaults clear to false.
        setFieldText(id, titleId, notes, hintId, false);
    }

    private void setFieldText(int id, int titleId, CharSequence notes, int hintId, boolean clear) {
        // Defaults strId to -1, so notes are shown as given.
        setFieldText(id, titleId, notes, hintId, clear, -1);
    }

    /**
     * Fills a field's label from an HTML string and its edit_text with notes; a positive hintId
     * adds an HTML hint, and a positive strId replaces notes with that string resource. A
     * container without a label view skips the label step.
     */
    private void setFieldText(int id, int titleId, CharSequence notes, int hintId, boolean clear, int strId) {
        View view = findViewById(id);

        {
            TextView titleView = (TextView) view.findViewById(R.id.label);
            if (null == titleView) { //
            } else {
                if (titleId == -1) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setVisibility(View.VISIBLE);
                }
                titleView.setText(Html.fromHtml(getString(titleId)));
            }
        }

        {
            TextView valueView = (TextView) view.findViewById(R.id.edit_text);
            valueView.setText(notes);
            if (0 < hintId) {
                valueView.setHint(Html.fromHtml(getString(hintId)));
            }
            if (0 < strId) {
                valueView.setText(strId);
            }
        }
    }

    protected void addImageFile(File image) {
        if (AssetHelper.isImageFile(image)) {
            long max = 5000000L;
            if (max >= image.length()) {
                String path = Uri.fromFile(image).toString();
                addImagePath(path);
            } else {
                getNotifier().showMessage(getString(R.string.image_compress_failed));
            }
        } else if (AssetHelper.isVideoFile(image)) {
            long max = 10000000L;
            if (max >= image.length()) {
                String path = Uri.fromFile(image).toString();
                addImagePath(path);
            } else {
                getNotifier().showMessage(getString(R.string.error_video_too_long));
            }
        } else {
            getNotifier().showMessage(getString(R.string.invalid_image_file));
        }
    }

    public void setName(CharSequence notes) {
        getPresenter().setTitle(notes);
        setFieldText(R.id.field_name, R.string.pref_skill_description, notes, R.string.pref_skill_description_hint, false);
    }

    public void setNote(CharSequence notes) {
    }

    /**
     * The raw price goes to the presenter. The field shows it as refreshFields does, so that
     * readInputs reads it back at submit.
     */
    public void setValue(Double qty) {
        getPresenter().setPrice(qty);
        // "#.##" turns 3.456 into "3.46" and 7.0 into "7".
        CharSequence message = new DecimalFormat("#.##").format(qty);
        setFieldText(R.id.value_price, R.string.pref_skill_value, message, R.string.pref_price_hint, true);
    }

    public void setScore(Integer qty) {
        // Only the presenter changes; the seek bar is not moved here.
        getPresenter().setQuantity(qty);
    }

    public void setFormData(DictItem item) {
        getPresenter().setCategory(item);
        setFieldInfo(R.id.field_type, R.string.pref_skill_type, item, true);
    }

    private void setScoreField(int id, int titleId, Integer value, boolean clear) {
        View view = findViewById(id);

        {
            View v = view.findViewById(R.id.clear_text);
            // Layouts without a clear view skip this step.
            if(null == v) {
            } else {
                v.setVisibility(clear ? View.VISIBLE : View.INVISIBLE);
            }
        }

        {
            TextView titleView = (TextView) view.findViewById(R.id.label);
            titleView.setText(Html.fromHtml(getString(titleId)));
        }

        {
            // the seek bar's progress is the score shifted down by 50
            int score = 0;
            if (null == value) { //
            } else {
                // For example, a score of 75 gives progress 25; a null score leaves 0.
                score = value - 50;
            }
            seekBar.setProgress(score);
            // Posted to the bar's message queue, so it runs after the current UI work instead of
            // immediately.
            seekBar.post(new SeekBarPositionUpdater(this, score));
        }
    }

    @OnClick(R.id.button_delete)
    public void pressDelete() {
        // The positive button's listener holds this activity; the negative button only closes the
        // dialog.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(R.string.ask_dialog_confirm_delete)
                .setPositiveButton(R.string.label_goodbye, new CancelDialogClickListener(this))
                .setNegativeButton(R.string.label_cancel, null)
                .show();
    }

    final void confirmDelete(int position) {
        // The listener carries position, the image slot to act on.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(R.string.message_remove_image)
                .setPositiveButton(R.string.ask_dialog_confirm_delete_button, new ConfirmDialogClickListener(this, position))
                .setNegativeButton(R.string.ask_dialog_create_cancel_button, null)
                .show();
    }

    public void showImage(int pos) {
        // Opens the image browser at pos with the full image array.
        startActivity(ImageBrowserActivity.createIntent(this, pos, getPresenter().getImages()));
    }

    public void pickPhotos() {
        me.iwf.photopicker.utils.PhotoPickerIntent intentBuilder = new me.iwf.photopicker.utils.PhotoPickerIntent(this);
        // The picker may return at most max_skill_image minus the images already attached; with
        // none attached the full limit applies.
        if (null == getPresenter().getImages()) {
            intentBuilder.setPhotoCount(getResources().getInteger(R.integer.max_skill_image));
        } else {
            intentBuilder.setPhotoCount(getResources().getInteger(R.integer.max_skill_image) - getPresenter().getImages().length());
        }
        intentBuilder.setShowCamera(true);
        startActivityForResult(intentBuilder, REQUEST_CODE_PICKER);
    }

    public void removeImage(int position) {
        JSONArray images = getPresenter().getImages();
        // Stores JsonUtils.removeAt's result as the image array, then redraws the slots.
        getPresenter().setImages(JsonUtils.removeAt(images, position));
        refreshImages();
    }

    public void addImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            ;
        } else {
            JSONArray images = getPresenter().getImages();
            if (null != images) {
                try {
                    // Round-trips through toString to build a new array, so the presenter's
                    // current array object is not appended to in place.
                    images = new JSONArray(images.toString());
                    images.put(path);
                    getPresenter().setImages(images);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    refreshImages();
                    return;
                }
            } else {
                try {
                    images = new JSONArray();
                    images.put(path);
                    getPresenter().setImages(images);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    refreshImages();
                    return;
                }
            }
        }
        refreshImages();
    }

    /**
     * Request code for the photo picker; onActivityResult matches the picker's result on the same
     * value.
     */
    static final int REQUEST_CODE_PICKER = 0x9000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are used. Picker results are lists of file paths, each checked by
        // addImageFile; the other matched codes read "text.editor.result" and pass it to setName,
        // setNote, setValue or setSummary. Unmatched codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_PICKER:
                if (RESULT_OK == resultCode) {
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    for (int i = 0; i < photos.size(); i++) {
                        String image = photos.get(i);
                        addImageFile(new File(image));
                    }
                }
                break;
            case 40960: {
                if (RESULT_OK == resultCode) {
                    CharSequence selectedName = data.getStringExtra("text.editor.result");
                    setName(selectedName);
                }
            }
            break;
            case 40994: {
                if (RESULT_OK == resultCode) {
                    CharSequence selectedNote = data.getStringExtra("text.editor.result");
                    setNote(selectedNote);
                }
            }
            break;
            case 40995: {
                if (RESULT_OK == resultCode) {
                    String selectedValue = data.getStringExtra("text.editor.result");
                    setValue(Double.valueOf(selectedValue));
                }
            }
            break;
            case 40999: {
                if (RESULT_OK == resultCode) {
                    CharSequence selectedName = data.getStringExtra("text.editor.result");
                    setSummary(selectedName);
                }
            }
            break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Redraws six fixed image slots from the presenter's array. With 2 entries, slots 0 and 1 load
     * their images and show delete buttons, slot 2 shows the add icon, and slots 3 to 5 are hidden
     * with pending loads cancelled; with 6 or more entries there is no add slot.
     */
    protected void refreshImages() {
        JSONArray urls = getPresenter().getImages();

        View photoLayer = findViewById(R.id.value_image);

        final int[] photoId = new int[]{
                R.id.button_image_delete0, R.id.button_image_delete1, R.id.button_image_delete2,
                R.id.button_image_delete3, R.id.button_image_delete4, R.id.button_image_delete5
        };
        final int[] imageId = new int[]{
                R.id.skill_image0, R.id.skill_image1, R.id.skill_image2,
                R.id.skill_image3, R.id.skill_image4, R.id.skill_image5
        };
        int count = (null != urls) ? urls.length() : 0;
        photoLayer.findViewById(R.id.value_image_hint).setVisibility(View.VISIBLE);
        photoLayer.findViewById(R.id.button_photo_add).setVisibility((count < 3) ? View.GONE : View.VISIBLE);
        for (int i = 0; i < imageId.length; i++) {
            View deleteButton = photoLayer.findViewById(photoId[i]);
            deleteButton.setVisibility((i < count) ? View.VISIBLE : View.INVISIBLE);
            // Listeners are replaced on every redraw and keyed by slot index.
            deleteButton.setOnClickListener(new SkillFormImageClickListener(this, i));
            ImageView image = (ImageView) photoLayer.findViewById(imageId[i]);

            image.setOnClickListener(new TagClickListener(this, imageId));
            image.setOnLongClickListener(new TagLongClickListener(this, imageId));
            image.setVisibility((i <= count) ? View.VISIBLE : View.INVISIBLE);
            if (i < count) {
                JSONObject item = urls.optJSONObject(i);
                // Entries may be JSON objects with a "path" key or plain strings.
                String url = (null == item) ? urls.optString(i) : item.optString("path");
                com.squareup.picasso.Picasso.with(this).load(url).placeholder(R.drawable.ic_menu_gallery).resize(300, 300).centerCrop().into(image);
            } else if (i == count) {
                // the slot right after the last image shows the add button
                com.squareup.picasso.Picasso.with(this).load(R.drawable.ic_menu_post).into(image);
            } else {
                // Cancels any load started by an earlier redraw, so it cannot later fill a slot
                // that is now hidden.
                com.squareup.picasso.Picasso.with(this).cancelRequest(image);
            }
        }
    }

    /**
     * An editable presenter goes to save, which calls its refresh; otherwise saveDraft calls
     * cancelEdit. Both first copy and validate the fields, and show the validation text instead if
     * it fails.
     */
    public void submit() {
        if (getPresenter().isEditable()) {
            save();
        } else {
            saveDraft();
        }
    }

    public void saveDraft() {
        readInputs();
        String message = validateInput();
        if (TextUtils.isEmpty(message)) {
            getPresenter().cancelEdit();
            // The presenter's flags may have changed, so the loading view and buttons are redrawn.
            refreshButtons();
        } else {
            getNotifier().showMessage(message);
        }
    }

    public void save() {
        readInputs();
        String message = validateInput();
        if (TextUtils.isEmpty(message)) {
            getPresenter().refresh();
            refreshButtons();
        } else {
            getNotifier().showMessage(message);
        }
    }

    /**
     * Copies the edit fields into the presenter. An empty price (or a lone point) or summary keeps
     * the presenter's previous value instead of clearing it.
     */
    private void readInputs() {
        View view = findViewById(R.id.field_name);
        // Title and description are stored even when empty, unlike price and summary.
        EditText editText = (EditText) view.findViewById(R.id.edit_text);
        getPresenter().setTitle(editText.getText().toString());

        view = findViewById(R.id.field_description);
        editText = (EditText) view.findViewById(R.id.edit_text);
        getPresenter().setDescription(editText.getText().toString());

        view = findViewById(R.id.value_price);
        editText = (EditText) view.findViewById(R.id.edit_text);
        // refreshFields and the keyboard may write the locale's decimal comma; a lone point is no
        // price and counts as empty.
        String price = editText.getText().toString().replace(',', '.');
        if(TextUtils.isEmpty(price) || ".".equals(price)) {
        } else {
            getPresenter().setPrice(Double.parseDouble(price));
        }

        view = findViewById(R.id.field_summary);
        editText = (EditText) view.findViewById(R.id.edit_text);
        if(TextUtils.isEmpty(editText.getText().toString())) {
        } else {
            getPresenter().setSummary(editText.getText().toString());
        }
    }

    /**
     * Returns null when the title, description and category are present; otherwise it returns one
     * message per missing item, in that order, joined by newlines, so no title and no category
     * give two lines. A missing price is stored as 0 rather than reported.
     */
    String validateInput() {
        InputValidationHelper helper = InputValidationHelper.getInstance();
        SkillFormScreen post = getPresenter();
        List<String> message = new ArrayList<>();

        if (helper.isNotEmpty(post.getTitle())) {
            ; //
        } else {
            message.add(getString(R.string.pref_require_skill_name));
        }

        post.getDescription();
        if (helper.isNotEmpty(post.getDescription())) {
            ; //
        } else {
            message.add(getString(R.string.pref_require_skill_note));
        }

        if (null != post.getPrice()) {
            ; //
        } else {
            post.setPrice(0D);
        }

        if (null != post.getCategory()) {
            ; //
        } else {
            message.add(getString(R.string.pref_require_skill_type));
        }

        String errorMessage = null;
        if (message.size() > 0) {
            errorMessage = android.text.TextUtils.join("\n", message);
        } else {
            ; //
        }
        return errorMessage;
    }

    @OnClick(R.id.menu_action)
    void onActionButtonPressed() {
        submit();
    }

    @OnClick(R.id.menu_back)
    void onBackButtonPress() {
        onBackPressed();
    }

    /**
     * Uses the same three flags as refreshButtons, which hides the back button in those states;
     * the default back handling runs only when all three are false.
     */
    @Override
    public void onBackPressed() {
        // back is ignored while the presenter has work in progress
        if (getPresenter().isBusy()) {

        } else if (getPresenter().isEditing()) {

        } else if (getPresenter().isDirty()) {

        }  else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the presenter's error text without redrawing the buttons, unlike showFormError.
     */
    @Override
    public void onError(int errno, String error) {
        String message = ErrorCode.getMessage(this, errno, error);
        getNotifier().showMessage(message);
    }

    @Override
    public void showFormError(int errno, String error) {
        String message = ErrorCode.getMessage(this, errno, error);
        getNotifier().showMessage(message);
        refreshButtons();
    }

    /**
     * Called when a new skill is posted. "skill.create.return" holds the skill's JSON, or null.
     */
    @Override
    public void clearError() {
        getNotifier().showMessage(getString(R.string.pref_submit_ok_without_id));

        Intent data = new Intent();
        JSONObject item = SkillUtils.toJson(getPresenter().getSkill());
        data.putExtra("skill.create.return", (null == item) ? null : item.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Called when an edit is saved. Differs from clearError only in the message shown.
     */
    @Override
    public void dismiss() {
        getNotifier().showMessage(getString(R.string.pref_submit_ok, getString(R.string.pref_feedback_name)));

        Intent data = new Intent();
        JSONObject item = SkillUtils.toJson(getPresenter().getSkill());
        data.putExtra("skill.create.return", (null == item) ? null : item.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Called when the skill is deleted. Finishes with result code 61696 rather than RESULT_OK, the
     * code by which MySkillListActivity drops the returned skill from its list.
     */
    @Override
    public void dismiss2() {
        getNotifier().showMessage(getString(R.string.pref_submit_ok_1, getString(R.string.pref_feedback_name)));

        Intent data = new Intent();
        JSONObject item = SkillUtils.toJson(getPresenter().getSkill());
        data.putExtra("skill.create.return", (null == item) ? null : item.toString());
        setResult(61696, data);
        finish();
    }

    public void setSummary(CharSequence selectedName) {
        getPresenter().setSummary(selectedName);
        setFieldText(R.id.field_summary, R.string.pref_skill_summary, selectedName, R.string.pref_skill_summary_hint);
    }

    /**
     * The linkable must be a SkillFormScreen or the cast throws; setPresenter unlinks any previous
     * presenter first.
     */
    @Override
    public void setLinked(Linkable linker) {
        this.setPresenter((SkillFormScreen) linker);
    }

    /**
     * Redraws the type tags and the flag-dependent buttons.
     */
    @Override
    public void onFinish() {
        tagAdapter.notifyDataChanged();
        refreshButtons();
    }

    @Override
    public void showError(String message) {
        getNotifier().showMessage(message);
        refreshButtons();
    }

    @Override
    public void showMessage(String message) {
        getNotifier().showMessage(message);
        refreshButtons();
    }

    /**
     * Any of busy, editing or dirty hides the form and the back button and shows the loading view.
     */
    protected void refreshButtons() {
        boolean disabled = false;
        if (getPresenter().isBusy()) {
            disabled = true;
        } else if (getPresenter().isEditing()) {
            disabled = true;
        } else if (getPresenter().isDirty()) {
            disabled = true;
        }

        findViewById(R.id.screen_edit).setVisibility(disabled ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.screen_loading).setVisibility(disabled ? View.VISIBLE : View.INVISIBLE);
        toolbar.findViewById(R.id.menu_back).setVisibility(disabled ? View.GONE : View.VISIBLE);
        updateActionButton();
    }

    private void updateActionButton() {
        // a skill that is not yet saved is being created
        boolean creating = !getPresenter().isEditable();
        boolean busy = getPresenter().isBusy();
        boolean editing = getPresenter().isEditing();
        TextView actionButton = (TextView) toolbar.findViewById(R.id.menu_action);
        {
            // When creating, the button is enabled unless editing and is labelled
            // pref_skill_submit while editing, pref_skill_end otherwise. For an existing skill it
            // is enabled unless busy and is labelled pref_skill_save_draft while busy,
            // pref_skill_about otherwise.
            boolean enabled = false;
            if (creating) {
                enabled = (!editing);
            } else {
                enabled = (!busy);
            }

            actionButton.setEnabled(enabled);
            int resId;
            if (creating) {
                resId = (editing) ? R.string.pref_skill_submit : R.string.pref_skill_end;
            } else {
                resId = (busy) ? R.string.pref_skill_save_draft : R.string.pref_skill_about;
            }
            actionButton.setText(resId);
        }
    }
}
