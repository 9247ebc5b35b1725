/*
 * Shows the current user's profile and lets it be edited in place. A presenter, typed as
 * ProfileView, holds the field values. The activity writes picker and editor results into it
 * through small setters, and refreshView redraws every row, the photo strip and the name card from
 * it and from the authenticated user. The mode field switches between viewing and EDIT; it decides
 * which containers, icons and add-photo slots appear and whether row and photo taps open editors.
 * Saving copies the typed fields into the presenter, validates them and asks for confirmation, and
 * the outcome arrives through finishLoading or showToast.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.easemob.chat.EMChatManager;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.common.DistanceUtils;
import com.caltevia.android.common.JsonUtils;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.Revenue;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.EditUserIntentBuilder;
import com.caltevia.android.pages.tool.NameCardDialogBuilder;
import com.caltevia.android.pages.tool.SelectionPicker;
import com.caltevia.android.pages.tool.exp.ExperiencePicker;
import com.caltevia.android.pages.tool.img.ImageBrowserActivity;
import com.caltevia.android.pages.tool.income.IncomePicker;
import com.caltevia.android.pages.tool.marital.MaritalPicker;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.InputFilterHelper;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jacoco.agent.rt.internal_773e439.Offline;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as a ViewTreeObserver scroll listener to fade the toolbar background. It is registered
 * only between onStart and onStop.
 */
public class MyProfileActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, ProfileMessageView {

    // JaCoCo offline-instrumentation probe array
    private static transient boolean[] probes;

    /**
     * Parallel to rowActionCodes: the row id at index i maps to the action code at index i. Both
     * lists must keep the same length (22) and order. For example, R.id.btn_edit_birthday sits at index 20 and
     * maps to 40963.
     */
    static final List rowViewIds;

    /**
     * Request codes for the rows, indexed like rowViewIds. handleRowClick launches pickers with
     * these codes and onActivityResult switches on the same values, so a changed code must change
     * in both places.
     */
    static final List rowActionCodes;

    /**
     * Photo slot ids in slot order: position i is the view for photo i. The click handlers turn a
     * view id back into a slot index with Arrays.binarySearch, which expects the array in
     * ascending order.
     */
    static final int[] photoViewIds;

    static {
        boolean[] probes = getProbes();
        // Arrays.asList gives a fixed-size list, so adding or removing entries throws
        // UnsupportedOperationException. indexOf compares the boxed Integers by equality.
        rowViewIds = Arrays.asList(new Integer[]{R.id.btn_edit_name, R.id.btn_edit_intro, R.id.btn_company, R.id.btn_job, R.id.btn_phone,
                R.id.btn_wechat, R.id.btn_qq, R.id.btn_email, R.id.btn_website, R.id.btn_locationFrequently, R.id.btn_locationOfficeDetail, R.id.btn_interests, R.id.btn_edit_marital,
                R.id.btn_experience, R.id.btn_income, R.id.btn_industry, R.id.btn_location, R.id.btn_hometown, R.id.btn_locationOffice, R.id.btn_locationLiving, R.id.btn_edit_birthday,
                R.id.btn_edit_gender});
        rowActionCodes = Arrays.asList(new Integer[]{40960, 40961, 40969, 40976, 40978, 40980, 40979, 40985, 40981,
                40982, 40992, 40983, 40962, 40977, 40993, 40966, 40964, 40984, 40967, 40968, 40963, 40965});
        photoViewIds = new int[]{R.id.img_photo_0, R.id.img_photo_1, R.id.img_photo_2, R.id.img_photo_3, R.id.img_photo_4, R.id.img_photo_5,
                R.id.img_photo_6, R.id.img_photo_7};
        probes[346] = true;
    }

    /**
     * Set by the generated binder during ButterKnife.bind in onCreate, and cleared by its unbind.
     */
    @Bind(R.id.form_view)
    ScrollView formView;

    /**
     * Looked up again on every refreshView. editRow (work_seperator) is shown only in EDIT, and
     * secondaryRow (work_border) only outside it.
     */
    private View editRow;
    private View secondaryRow;
    /**
     * Starts as null, which every mode check treats as not EDIT, so the screen opens in viewing
     * mode.
     */
    private EditMode mode;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled lazily by getModel. It is read directly only in places that run after getModel has
     * filled it.
     */
    private ProfileView model = null;

    /**
     * Slot of the photo being replaced, or -1 to append. onPhotoLongClick sets it, a tap on the
     * add slot resets it, and the crop result (request 36865) uses it to choose between
     * replacePhoto and addPhoto. replacePhoto resets it to -1.
     */
    private int editingPhotoIndex = -1;
    /**
     * 0 while the form is at the top and 1 once the header is scrolled away. onScrollChanged
     * writes it; blendColor reads it.
     */
    private float scrollFraction = 0.0f;

    /**
     * Fetches the 347-entry coverage flag array once and caches it in the static field. Every
     * method records its branch flags into it.
     */
    static boolean[] getProbes() {
        boolean[] probes = MyProfileActivity.probes;
        if (probes == null) {
            probes = Offline.getProbes(-6193362040002333276L, "com/caltevia/android/pages/profile/MyProfileActivity", 347);
            MyProfileActivity.probes = probes;
        }
        return probes;
    }

    public MyProfileActivity() {

        super();

        boolean[] probes = getProbes();
        probes[0] = true;

    }

    /**
     * Hides the form behind the progress view. The toolbar is refreshed so the action button
     * matches the current mode and verification state.
     */
    final void showLoading() {

        boolean[] probes = getProbes();
        findViewById(R.id.form_view).setVisibility(View.INVISIBLE);
        findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
        updateToolbar();
        probes[324] = true;

    }

    /**
     * Reverse of showLoading. finishLoading and showToast both call it, so the form comes back
     * after either presenter callback.
     */
    private void hideLoading() {

        boolean[] probes = getProbes();
        findViewById(R.id.form_view).setVisibility(View.VISIBLE);
        findViewById(R.id.progress_view).setVisibility(View.INVISIBLE);
        updateToolbar();
        probes[325] = true;

    }

    /**
     * Resolves the presenter in up to two steps: first the instance retained across a
     * configuration change, then a new ProfilePresenter if none was retained. Both go through
     * setPresenter, so the presenter ends up linked to this activity. After the first call the
     * cached field is returned. If the retained object is not a ProfileView, the cast throws
     * ClassCastException.
     */
    public ProfileView getModel() {

        boolean[] probes = getProbes();
        if (this.model != null) {
            probes[1] = true;
        } else {
            setPresenter((ProfileView) getLastCustomNonConfigurationInstance());
            probes[2] = true;
        }
        if (this.model != null) {
            probes[3] = true;
        } else {
            setPresenter(new ProfilePresenter());
            probes[4] = true;
        }
        ProfileView model = this.model;
        probes[5] = true;
        return model;

    }

    /**
     * Swaps presenters. The old one is unlinked with a null linker and handed to
     * LeakCanaryHelper.watch, then the new one is linked to this activity. Passing null, as
     * onDestroy does, only releases the current one.
     */
    public void setPresenter(ProfileView model) {

        boolean[] probes = getProbes();
        if (this.model == null) {
            probes[6] = true;
        } else {
            this.model.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.model);
            probes[7] = true;
        }
        this.model = model;
        if (this.model == null) {
            probes[8] = true;
        } else {
            this.model.setLinker(this);
            probes[9] = true;
        }
        probes[10] = true;

    }

    /**
     * Returning the presenter lets getModel pick it up in the recreated activity, so values held
     * in it survive a configuration change.
     */
    @Override
    public Object onRetainCustomNonConfigurationInstance() {

        boolean[] probes = getProbes();
        ProfileView model = getModel();
        probes[11] = true;
        return model;

    }

    public EditMode getMode() {

        boolean[] probes = getProbes();
        EditMode editMode = mode;
        probes[12] = true;
        return editMode;

    }

    /**
     * Switching to a different mode clears the presenter's data before redrawing. Setting the same
     * mode only redraws. finishLoading goes through here, so leaving EDIT after a save also clears
     * the data.
     */
    public void setMode(EditMode mode) {

        boolean[] probes = getProbes();
        if (this.mode == mode) {
            probes[13] = true;
        } else {
            getModel().clearData();
            probes[14] = true;
        }
        this.mode = mode;
        refreshView();
        probes[15] = true;

    }

    /**
     * Interpolates hue, saturation and value separately by scrollFraction. Fraction 0 gives
     * fromColor's HSV and 1 gives toColor's. Example: hues 0 and 240 at fraction 0.5 give hue 120.
     * Hue moves linearly, without wrapping round the colour circle, and HSVToColor returns an
     * opaque colour whatever the inputs' alpha.
     */
    protected int blendColor(int fromColor, int toColor) {

        boolean[] probes = getProbes();
        float[] from = new float[3];
        float[] to = new float[3];
        Color.colorToHSV(fromColor, from);
        Color.colorToHSV(toColor, to);
        float[] hsv = new float[3];

        hsv[0] = from[0] + ((to[0] - from[0]) * scrollFraction);
        hsv[1] = from[1] + ((to[1] - from[1]) * scrollFraction);
        hsv[2] = from[2] + ((to[2] - from[2]) * scrollFraction);
        int result = Color.HSVToColor(hsv);
        probes[16] = true;
        return result;

    }

    /**
     * Wraps the text in an HTML font tag coloured between white and primary by blendColor. The
     * text is HTML-encoded first, so a character such as < in a nickname shows literally. Masking
     * with 0xffffff drops the alpha byte before the hex string is built. String.valueOf turns a
     * null bulk into the text "null".
     */
    protected Spanned formatTitle(String bulk) {

        boolean[] probes = getProbes();

        Resources res = getResources();
        int from = res.getColor(R.color.white);
        int to = res.getColor(R.color.primary);
        int sharpColor = blendColor(from, to);
        String hex = "#" + Integer.toHexString(0xffffff & sharpColor);
        Spanned result = Html.fromHtml("<font color=\"" + hex + "\">"
                + TextUtils.htmlEncode(String.valueOf(bulk)) + "</font>");
        probes[17] = true;

        return result;

    }

    /**
     * In EDIT the title is the edit-info string. Otherwise it is the nickname, a space, a gender
     * symbol and the age from DateUtils2.getAge. Example: nickname N, male, age 30 gives "N ♂30".
     * Any gender other than MALE, null included, gets ♀.
     */
    protected String getTitleText() {

        boolean[] probes = getProbes();
        String result;

        if (getMode() == EditMode.EDIT) {
            result = getString(R.string.s_edit_info);
            probes[18] = true;

        } else {
            CharSequence name = getModel().getNickname();
            String gender;
            if (getModel().getGender() == Gender.MALE) {
                gender = "♂";
                probes[19] = true;

            } else {
                gender = "♀";
                probes[20] = true;

            }
            int age = DateUtils2.getAge(getModel().getBirthday());
            result = name + " " + gender + age;
            probes[21] = true;

        }
        return result;

    }

    /**
     * Views must be bound before setupToolbar, which reads the toolbar field. refreshView runs
     * last so that the first draw sees both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        boolean[] probes = getProbes();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        ButterKnife.bind(this);
        showBackButton();
        setupToolbar();

        // Move these two views to the front of the photo group
        ViewGroup photoGroup = (ViewGroup) findViewById(R.id.row_photo);
        View countFirst = photoGroup.findViewById(R.id.blur_background_mask);
        photoGroup.removeView(countFirst);
        photoGroup.addView(countFirst, 0);
        // Because each view is moved to index 0 in turn, blur_background ends up first and
        // blur_background_mask second. The cover is therefore drawn beneath the mask and all the
        // other children.
        View cover = photoGroup.findViewById(R.id.blur_background);
        photoGroup.removeView(cover);
        photoGroup.addView(cover, 0);

        refreshView();
        probes[22] = true;

    }

    /**
     * When the activity is relaunched with a new intent it redraws rather than being recreated.
     * The intent itself is not read.
     */
    @Override
    protected void onNewIntent(Intent intent) {

        boolean[] probes = getProbes();
        super.onNewIntent(intent);
        refreshView();
        probes[23] = true;

    }

    /**
     * The built-in title is turned off because updateToolbar writes the title into the toolbar's
     * own title_view.
     */
    protected void setupToolbar() {

        boolean[] probes = getProbes();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        updateToolbar();
        probes[24] = true;

    }

    /**
     * Paired with onStop, so scroll callbacks arrive only while the activity is started.
     */
    @Override
    protected void onStart() {

        boolean[] probes = getProbes();
        super.onStart();
        formView.getViewTreeObserver().addOnScrollChangedListener(this);
        probes[25] = true;

    }

    @Override
    public void onScrollChanged() {

        boolean[] probes = getProbes();
        int scrollY = formView.getScrollY();
        View pager = findViewById(R.id.row_photo);
        ImageView scrim = (ImageView) findViewById(R.id.bg_actionbar);
        // Example: a row_photo 600 high with a scrim 200 high gives a maximum of 400, so scrollY
        // 100 gives 0.25. If the scrim is at least as tall as the header, the maximum is 0 or less
        // and any positive scroll gives 1.
        int minimum = 0;
        int maximum = pager.getHeight() - scrim.getHeight();
        // Fraction of the header that has been scrolled away, clamped to [0, 1]
        if (scrollY <= minimum) {
            scrollFraction = 0.0f;
            probes[26] = true;

        } else if (scrollY < maximum) {
            scrollFraction = ((float) scrollY) / maximum;
            probes[27] = true;

        } else {
            scrollFraction = 1.0f;
            probes[28] = true;

        }
        int alpha = 255;
        int visualAlpha = Math.round(alpha * scrollFraction);
        int color;
        Resources res = getResources();

        // The alpha byte is the scaled fraction and the RGB bits start as all ones, so ANDing with
        // primary keeps primary's RGB and the smaller of the two alphas. Example: fraction 0.25
        // gives round(63.75) = 64, so an opaque primary is drawn at alpha 0x40.
        color = (visualAlpha << 24) | 0xffffff;
        color = color & res.getColor(R.color.primary);
        scrim.setBackgroundColor(color);
        probes[29] = true;

    }

    /**
     * Removes the listener added in onStart, so a stopped activity gets no scroll callbacks.
     */
    @Override
    protected void onStop() {

        boolean[] probes = getProbes();
        super.onStop();
        formView.getViewTreeObserver().removeOnScrollChangedListener(this);
        probes[30] = true;

    }

    /**
     * In EDIT, a verified profile goes to onDiscard, which changes nothing, so the activity stays
     * open in EDIT. An unverified profile first asks whether to leave without saving. Outside EDIT
     * the normal back behaviour runs.
     */
    @Override
    public void onBackPressed() {

        boolean[] probes = getProbes();
        if (getMode() == EditMode.EDIT) {
            if (getModel().isVerified()) {
                onDiscard();
                probes[32] = true;

            } else {
                confirmDiscard();
                probes[33] = true;

            }

        } else {
            super.onBackPressed();
            probes[34] = true;

        }
        probes[35] = true;

    }

    /**
     * Releases the presenter after the base teardown. A presenter retained for a configuration
     * change is unlinked here too, and getModel in the new instance links it again.
     */
    @Override
    protected void onDestroy() {

        boolean[] probes = getProbes();
        super.onDestroy();
        setPresenter(null);
        probes[31] = true;

    }

    /**
     * The toolbar back button follows the same edit-mode rules as the system back key.
     */
    @OnClick(R.id.btn_back)
    void onBackButtonPressed() {

        boolean[] probes = getProbes();
        onBackPressed();
        probes[36] = true;

    }

    /**
     * One button toggles the modes. Outside EDIT it enters EDIT. In EDIT it starts the save flow,
     * and EDIT is left later in finishLoading.
     */
    @OnClick(R.id.btn_action)
    void onActionButtonPressed() {

        boolean[] probes = getProbes();
        if (EditMode.EDIT == getMode()) {
            saveProfile();
            probes[37] = true;

        } else {
            setMode(EditMode.EDIT);
            probes[38] = true;

        }
        probes[39] = true;

    }

    /**
     * Redraws the whole form from the presenter in one pass: title, section containers, photo
     * strip, name card, every row through setRowText, and finally the toolbar. Each in-place field
     * is refilled from the model, so text typed but not yet copied by collectFormValues is
     * replaced by the model's value.
     */
    private void refreshView() {

        boolean[] probes = getProbes();
        boolean editable;

        if (getMode() == EditMode.EDIT) {
            editable = true;
            probes[40] = true;
        } else {
            editable = false;
            probes[41] = true;
        }
        setTitle(formatTitle(getTitleText()));

        int backVisibility;
        if (editable) {
            backVisibility = View.GONE;
            probes[42] = true;
        } else {
            backVisibility = View.VISIBLE;
            probes[43] = true;
        }
        // In EDIT the read-only info_container is hidden and edit_info_container is shown; outside
        // EDIT it is the reverse.
        findViewById(R.id.info_container).setVisibility(backVisibility);

        int discardVisibility;
        if (editable) {
            discardVisibility = View.VISIBLE;
            probes[44] = true;
        } else {
            discardVisibility = View.GONE;
            probes[45] = true;
        }
        findViewById(R.id.edit_info_container).setVisibility(discardVisibility);

        editRow = findViewById(R.id.work_seperator);
        int editRowVisibility;
        if (editable) {
            editRowVisibility = View.VISIBLE;
            probes[46] = true;
        } else {
            editRowVisibility = View.GONE;
            probes[47] = true;
        }
        editRow.setVisibility(editRowVisibility);

        secondaryRow = findViewById(R.id.work_border);
        int secondaryVisibility;
        if (editable) {
            secondaryVisibility = View.GONE;
            probes[48] = true;
        } else {
            secondaryVisibility = View.VISIBLE;
            probes[49] = true;
        }
        secondaryRow.setVisibility(secondaryVisibility);

        refreshPhotos(R.id.row_photo);
        bindProfileViews();

        setRowText(R.id.btn_intro, R.string.s_intro,
                getModel().getSlogan(), R.string.h_personal_sign, editable, true);
        setRowText(R.id.btn_marital, R.string.s_maritalState,
                UserUtils.getMaritalLabel(this, getModel().getEducation()), R.string.h_marital, editable, true);
        setRowText(R.id.btn_edit_name, R.string.s_name,
                getModel().getNickname(), R.string.h_name, editable, false, false,
                new InputFilter[]{InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_username))});
        // The model field is read directly here. getModel has already filled it earlier in this
        // method.
        setRowText(R.id.btn_edit_gender, R.string.s_gender,
                UserUtils.getGenderLabel(this, model.getGender()), R.string.h_gender, editable, true);
        setRowText(R.id.btn_edit_birthday, R.string.s_birthday,
                DateUtils2.formatDate(getModel().getBirthday()), R.string.h_birthday, editable, true);
        setRowText(R.id.btn_edit_intro, R.string.s_intro,
                getModel().getSlogan(), R.string.h_personal_sign, editable, false, true,
                new InputFilter[]{InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_intro))});
        setRowText(R.id.btn_edit_marital, R.string.s_maritalState,
                UserUtils.getMaritalLabel(this, getModel().getEducation()), R.string.h_marital, editable, true);
        setRowText(R.id.btn_location, R.string.s_location,
                getModel().getCompany(), R.string.h_location, editable, true);
        setRowText(R.id.btn_industry, R.string.s_industry,
                UserUtils.getPhotoPath(this, getModel().getPrivacy()), R.string.h_industry, editable, true);
        setRowText(R.id.btn_company, R.string.s_company,
                getModel().getJob(), R.string.h_company, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNoSpecialCharWithChineseFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_company_input))});
        setRowText(R.id.btn_job, R.string.s_job,
                getModel().getSchool(), R.string.h_job, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNoSpecialCharWithChineseFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_job_input))});
        setRowText(R.id.btn_experience, R.string.s_experience,
                UserUtils.getExperienceLabel(this, getModel().getWeight()), R.string.h_experience, editable, true);
        setRowText(R.id.btn_income, R.string.s_income,
                UserUtils.getRevenueLabel(this, getModel().getRegion()), R.string.h_income, editable, true);
        // Unlike the other rows, the phone row passes false for editable in every mode. It
        // therefore always takes the non-editable path in setRowVisible and setSectionVisible.
        setRowText(R.id.btn_phone, R.string.s_phoneNumber,
                getModel().getHometown(), R.string.h_phoneNumber, false, true);
        setRowText(R.id.btn_wechat, R.string.s_weChatId,
                getModel().getIncome(), R.string.h_wechat, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNoSpecialCharFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_wechatId))});
        setRowText(R.id.btn_qq, R.string.s_qqNumber,
                getModel().getOccupation(), R.string.h_qq, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNumericFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_qqNumber))});
        setRowText(R.id.btn_email, R.string.s_email,
                getModel().getIntroduction(), R.string.h_email, editable, false, false,
                new InputFilter[]{InputFilterHelper.getEmailFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_email))});
        setRowText(R.id.btn_website, R.string.s_website,
                getModel().getMotto(), R.string.h_website, editable, false, false,
                new InputFilter[]{InputFilterHelper.getUrlFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_url))});
        setRowText(R.id.btn_locationFrequently, R.string.s_location_frequently,
                getModel().getHobbies(), R.string.h_location_frequently, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNoSpecialCharWithChineseFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_location))});
        setRowText(R.id.btn_locationOffice, R.string.s_location_office,
                getModel().getAddress(), R.string.h_location_office, editable, true);
        setRowText(R.id.btn_locationOfficeDetail, R.string.s_location_office_detail,
                getModel().getCareer(), R.string.h_location_detail, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNoSpecialCharWithChineseFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_location))});
        setRowText(R.id.btn_locationLiving, R.string.s_location_living,
                getModel().getDistrict(), R.string.h_location_living, editable, true);
        setRowText(R.id.btn_interests, R.string.s_interests,
                getModel().getLanguage(), R.string.h_interests, editable, false, false,
                new InputFilter[]{InputFilterHelper.getNoSpecialCharWithChineseFilter(),
                        InputFilterHelper.getLengthFilter(getResources().getInteger(R.integer.max_interests))});
        setRowText(R.id.btn_hometown, R.string.s_hometown,
                getModel().getNote(), R.string.h_hometown, editable, true);

        updateToolbar();

        // Asks the scroll form to remeasure after the many visibility changes above.
        findViewById(R.id.form_view).requestLayout();
        probes[50] = true;

    }

    /**
     * Sets the title and the action button. The button text ends as R.string.s_saving when editing a
     * verified profile, R.string.save when editing an unverified one, and R.string.s_edit outside edit
     * mode.
     */
    protected void updateToolbar() {

        boolean[] probes = getProbes();
        int stringId = R.string.save;
        TextView actionMode = (TextView) toolbar.findViewById(R.id.btn_action);
        int modeText;
        if (EditMode.EDIT == getMode()) {
            probes[326] = true;
            modeText = R.string.save;
        } else {
            probes[327] = true;
            modeText = R.string.s_edit;
        }
        actionMode.setText(modeText);
        actionMode.setVisibility(View.VISIBLE);
        ((TextView) toolbar.findViewById(R.id.title_view)).setText(getTitleText());
        // The action button is enabled only for unverified profiles; a verified profile sees it
        // disabled in both modes.
        boolean verified = getModel().isVerified();
        boolean enabled;
        if (!verified) {
            probes[328] = true;
            enabled = true;
        } else {
            probes[329] = true;
            enabled = false;
        }
        actionMode.setEnabled(enabled);

        // Update primary action button text
        if (EditMode.EDIT == getMode()) {
            if (verified) {
                stringId = R.string.s_saving;
                probes[330] = true;
            } else {
                probes[331] = true;
            }

        } else {
            probes[332] = true;
            stringId = R.string.s_edit;

        }

        actionMode.setText(stringId);

        probes[333] = true;

    }

    /**
     * Shortcut for rows that show read-only text or are edited in another screen. It passes no
     * single-line choice and no input filters.
     */
    private void setRowText(int rowViewId, int stringId, CharSequence text, int hintId,
                            boolean editable, boolean displayable) {

        boolean[] probes = getProbes();
        setRowText(rowViewId, stringId, text, hintId, editable, displayable, false, null);
        probes[51] = true;

    }

    /**
     * displayable picks the row's widget. false fills the EditText text_view2 for in-place typing;
     * true fills the read-only text_view and its icon_edit. setRowVisible first settles visibility
     * from the same editable flag and text. Label, hint and text are set on every call, so a later
     * call replaces earlier values.
     */
    private void setRowText(int rowViewId, int stringId, CharSequence text, int hintId,
                            boolean editable, boolean displayable, boolean singleLine, InputFilter[] filters) {

        boolean[] probes = getProbes();
        setRowVisible(rowViewId, editable, text);
        View subView = findViewById(rowViewId);
        ((TextView) subView.findViewById(R.id.label_view)).setText(stringId);
        if (!displayable) {
            EditText editText = (EditText) subView.findViewById(R.id.text_view2);

            // The flag is inverted before use. btn_edit_intro passes true and gets a multi-line
            // field; the other in-place rows pass false and get a single line.
            if (!singleLine) {
                singleLine = true;
                probes[53] = true;

            } else {
                singleLine = false;
                probes[54] = true;

            }
            editText.setSingleLine(singleLine);
            editText.setBackgroundResource(R.color.transparent);
            editText.setHint(hintId);
            editText.setText(text);
            editText.setBackgroundColor(0x00000000);
            // Null or empty filters leave the EditText's existing filters in place rather than
            // clearing them.
            if (filters == null) {
                probes[55] = true;
            } else if (filters.length <= 0) {
                probes[56] = true;
            } else {
                editText.setFilters(filters);
                probes[57] = true;
            }
            // The field can take focus only in EDIT. Focus is cleared so that no field stays
            // focused after a redraw.
            setEditable(editText, editable);
            probes[58] = true;

        } else {
            TextView label = (TextView) subView.findViewById(R.id.text_view);
            label.setHint(hintId);
            label.setText(text);
            ImageView checkbox = (ImageView) subView.findViewById(R.id.icon_edit);
            // INVISIBLE rather than GONE keeps the icon's space, so the text lines up the same in
            // both modes.
            int checkboxVisibility = View.VISIBLE;
            if (editable) {
                probes[59] = true;
            } else {
                checkboxVisibility = View.INVISIBLE;
                probes[60] = true;
            }
            checkbox.setVisibility(checkboxVisibility);
            probes[61] = true;

        }
        probes[62] = true;

    }

    /**
     * Returns the trimmed text of an in-place row. The cast to EditText makes it suitable only for
     * rows drawn with displayable false, which are the rows collectFormValues reads.
     */
    public String readRowText(int rowViewId) {

        boolean[] probes = getProbes();
        View subView = findViewById(rowViewId);
        EditText editText = (EditText) subView.findViewById(R.id.text_view2);
        String result = editText.getText().toString().trim();
        probes[304] = true;
        return result;

    }

    private void setEditable(EditText editText, boolean editable) {

        boolean[] probes = getProbes();
        editText.setFocusableInTouchMode(editable);
        editText.clearFocus();
        probes[117] = true;

    }

    /**
     * -1 is Activity.RESULT_OK. Any other result, cancel included, is dropped without reaching the
     * base class. 36864 comes from pickPhotos, 36865 from the crop started by handlePickedPhotos,
     * and the 409xx codes are row request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        boolean[] probes = getProbes();
        if (-1 != resultCode) {
            probes[189] = true;

        } else {

            switch (requestCode) {
                case 36864:
                    handlePickedPhotos(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    probes[190] = true;
                    break;

                // The crop writes to the file whose Uri handlePickedPhotos stored in the row_photo
                // tag, so the Uri is read from the tag and not from data. editingPhotoIndex then
                // decides between replacing and appending.
                case 36865:
                    Uri result = (Uri) findViewById(R.id.row_photo).getTag();
                    if (editingPhotoIndex != -1) {
                        replacePhoto(result.toString(), editingPhotoIndex);
                        probes[191] = true;
                        break;
                    }
                    addPhoto(result.toString());
                    probes[192] = true;
                    break;

                // Text results arrive under "text.editor.result", dictionary results under
                // "dict.selector.result" and map results under "map.picker.result_full". Each case
                // hands the value to its setter. Only the setters for read-only rows also redraw
                // their row.
                case 40960:
                    setNickname((CharSequence) data.getStringExtra("text.editor.result"));
                    probes[193] = true;
                    break;

                case 40961:
                    setSignature((CharSequence) data.getStringExtra("text.editor.result"));
                    probes[194] = true;
                    break;

                case 40964:
                    setCompany((CharSequence) data.getStringExtra("dict.selector.result"));
                    probes[205] = true;
                    break;

                case 40966:
                    // This result is read as a Serializable DictItem, unlike the string results
                    // around it.
                    setLocation((DictItem) data.getSerializableExtra("dict.selector.result"));
                    probes[207] = true;
                    break;

                case 40967:
                    setAddress(data.getStringExtra("map.picker.result_full"));
                    probes[208] = true;
                    break;

                case 40968:
                    setDistrict(data.getStringExtra("map.picker.result_full"));
                    probes[209] = true;
                    break;

                case 40969:
                    setJobTitle(data.getStringExtra("text.editor.result"));
                    probes[195] = true;
                    break;

                case 40976:
                    setSchool(data.getStringExtra("text.editor.result"));
                    probes[196] = true;
                    break;

                case 40978:
                    setHometown(data.getStringExtra("text.editor.result"));
                    probes[197] = true;
                    break;

                case 40979:
                    setJob(data.getStringExtra("text.editor.result"));
                    probes[199] = true;
                    break;

                case 40980:
                    setIncome(data.getStringExtra("text.editor.result"));
                    probes[198] = true;
                    break;

                case 40981:
                    setMarriage(data.getStringExtra("text.editor.result"));
                    probes[201] = true;
                    break;

                case 40982:
                    setHobbies(data.getStringExtra("text.editor.result"));
                    probes[202] = true;
                    break;

                case 40983:
                    setLanguage(data.getStringExtra("text.editor.result"));
                    probes[204] = true;
                    break;

                case 40984:
                    setPhoneNote(data.getStringExtra("dict.selector.result"));
                    probes[206] = true;
                    break;

                case 40985:
                    setHeightText(data.getStringExtra("text.editor.result"));
                    probes[200] = true;
                    break;

                case 40992:
                    setCareer(data.getStringExtra("text.editor.result"));
                    probes[203] = true;
                    break;

                // Codes not handled here go to the base class.
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    probes[210] = true;
                    break;
            }
            probes[211] = true;

        }

    }

    /**
     * In EDIT the row is always shown together with its bottom border. Outside EDIT an empty row
     * becomes GONE, and a row with text keeps whatever visibility it already had. Afterwards some
     * rows have their border hidden and every section container is rechecked.
     */
    public void setRowVisible(int rowViewId, boolean visible, CharSequence text) {

        boolean[] probes = getProbes();
        View subView = findViewById(rowViewId);

        if (!visible && TextUtils.isEmpty(text)) {
            subView.setVisibility(View.GONE);
            probes[97] = true;

        } else if (!visible) {
            probes[96] = true;
            probes[98] = true;

        } else {
            probes[95] = true;

            subView.setVisibility(View.VISIBLE);
            subView.findViewById(R.id.border).setVisibility(View.VISIBLE);
            probes[99] = true;

        }
        // These four rows never show their bottom border, in either mode. INVISIBLE keeps the
        // row's height unchanged.
        switch (rowViewId) {
            case R.id.btn_income:
            case R.id.btn_website:
            case R.id.btn_locationLiving:
            case R.id.btn_hometown:
                subView.findViewById(R.id.border).setVisibility(View.INVISIBLE);
                probes[101] = true;
                break;

            default:
                probes[100] = true;
                break;
        }

        // Runs for all six containers whichever section holds the row, so one call can re-hide
        // borders or whole sections elsewhere.
        setSectionVisible((LinearLayout) findViewById(R.id.person_info_container), visible, rowViewId);
        setSectionVisible((LinearLayout) findViewById(R.id.edit_info_container), visible, rowViewId);
        setSectionVisible((LinearLayout) findViewById(R.id.work_info_container), visible, rowViewId);
        setSectionVisible((LinearLayout) findViewById(R.id.location_info_container), visible, rowViewId);
        setSectionVisible((LinearLayout) findViewById(R.id.contact_info_container), visible, rowViewId);
        setSectionVisible((LinearLayout) findViewById(R.id.other_info_container), visible, rowViewId);
        probes[102] = true;

    }

    /**
     * Outside EDIT it first forces the listed rows to GONE, then walks the section's children from
     * the end. It counts trailing GONE children up to the first shown child and hides that child's
     * border; if every child is GONE, the section itself is hidden. Example: three children with
     * the last two GONE gives hiddenCount 2, hides child 0's border and keeps the section. All
     * three GONE gives 3, so the section is hidden. In EDIT the section is simply made visible.
     */
    public void setSectionVisible(LinearLayout section, boolean visible, int rowViewId) {

        boolean[] probes = getProbes();
        if (!visible) {

            View subView = findViewById(rowViewId);

            // On this non-EDIT path these nine rows become GONE even when they hold text.
            switch (rowViewId) {
                case R.id.btn_location:
                case R.id.btn_industry:
                case R.id.btn_company:
                case R.id.btn_job:
                case R.id.btn_phone:
                case R.id.btn_wechat:
                case R.id.btn_qq:
                case R.id.btn_email:
                case R.id.btn_website:
                    subView.setVisibility(View.GONE);
                    probes[104] = true;
                    break;

                default:
                    probes[103] = true;
                    break;
            }

            int styleCount = section.getChildCount();
            int hiddenCount = 0;

            probes[105] = true;

            // Count trailing hidden rows and hide the divider of the last visible one
            for (int index = styleCount - 1; ; --index) {
                if (index < 0) {
                    probes[106] = true;
                    break;
                }
                if (section.getChildAt(index).getVisibility() == View.GONE) {

                    if (section.getChildAt(index).getVisibility() != View.GONE) {
                        probes[109] = true;

                    } else {
                        ++hiddenCount;
                        probes[110] = true;

                    }
                    probes[111] = true;
                    continue;
                }
                // A shown child without a border view is left as it is, but it still ends the
                // walk.
                if (section.getChildAt(index).findViewById(R.id.border) == null) {
                    probes[107] = true;

                } else {
                    section.getChildAt(index).findViewById(R.id.border).setVisibility(View.INVISIBLE);
                    probes[108] = true;

                }
                break;
            }

            if (hiddenCount != section.getChildCount()) {
                probes[112] = true;

            } else {
                section.setVisibility(View.GONE);
                probes[113] = true;

            }
            probes[114] = true;

        } else {
            section.setVisibility(View.VISIBLE);
            probes[115] = true;
        }
        probes[116] = true;

    }

    /**
     * Row taps do nothing outside EDIT. In EDIT, handleRowClick looks up the action for the tapped
     * row.
     */
    @OnClick({R.id.btn_edit_name, R.id.btn_edit_gender, R.id.btn_edit_intro, R.id.btn_edit_marital, R.id.btn_edit_birthday, R.id.btn_location, R.id.btn_industry, R.id.btn_company,
            R.id.btn_job, R.id.btn_experience, R.id.btn_income, R.id.btn_phone, R.id.btn_wechat, R.id.btn_qq, R.id.btn_email, R.id.btn_website, R.id.btn_locationFrequently,
            R.id.btn_locationOffice, R.id.btn_locationOfficeDetail, R.id.btn_locationLiving, R.id.btn_interests, R.id.btn_hometown})
    protected void onRowClick(View view) {

        boolean[] probes = getProbes();
        if (getMode() != EditMode.EDIT) {
            probes[164] = true;

        } else {
            handleRowClick(view);
            probes[165] = true;

        }
        probes[166] = true;

    }

    /**
     * Maps the row id to its action code through the parallel lists. It then either opens a picker
     * dialog here or builds an Intent that is started with the code as its request code, so
     * onActivityResult can route the answer. Example: btn_location is index 16, code 40964, which
     * opens the dictionary selector seeded with the current company text; the result returns under
     * 40964 to setCompany. A row missing from the list gets code 0, and codes without a case, such
     * as those of the in-place text rows, do nothing.
     */
    private void handleRowClick(View tag) {

        boolean[] probes = getProbes();
        ProfileView model = getModel();
        getResources();
        Intent intent = null;
        String currentValue;
        int code;
        int index;

        index = rowViewIds.indexOf(tag.getId());
        if (-1 != index) {
            code = (Integer) rowActionCodes.get(index);
            probes[167] = true;

        } else {
            probes[168] = true;
            code = 0;

        }
        // Only the two map rows use this value, to choose between picking directly and showing the
        // clear menu.
        currentValue = ((TextView) findViewById(tag.getId())
                .findViewById(R.id.text_view)).getText().toString().trim();

        switch (code) {
            case 40962:
                showOccupationPickerForType();
                probes[171] = true;
                break;

            case 40963:
                showDatePicker();
                probes[182] = true;
                break;

            // An empty company is passed as null rather than as an empty string.
            case 40964: {
                EditUserIntentBuilder builder = new EditUserIntentBuilder(this);
                String value;
                if (TextUtils.isEmpty(model.getCompany())) {
                    probes[174] = true;
                    value = null;

                } else {
                    value = model.getCompany().toString();
                    probes[175] = true;

                }
                intent = builder.toDictSelector(code, value).build();
                probes[176] = true;
                break;
            }

            case 40965:
                showGenderDialog();
                probes[170] = true;
                break;

            case 40966:
                // The industry row passes the stored DictItem from getPrivacy. Its result returns
                // under 40966 to setLocation, which stores it back with setPrivacy.
                intent = new EditUserIntentBuilder(this).toDictSelectorWithItems(code, model.getPrivacy()).build();
                probes[180] = true;
                break;

            // Both map rows share this path. The code tells onActivityResult whether to set the
            // office address (40967) or the living district (40968).
            case 40967:
            case 40968:
                showPhotoMenu(currentValue, tag.getId(), code);
                probes[181] = true;
                break;

            case 40977:
                showTypePicker();
                probes[172] = true;
                break;

            case 40984: {
                EditUserIntentBuilder builder = new EditUserIntentBuilder(this);
                String value = null;
                if (TextUtils.isEmpty(model.getNote())) {
                    probes[177] = true;

                } else {
                    value = model.getNote().toString();
                    probes[178] = true;

                }
                intent = builder.toDictSelector(code, value).build();
                probes[179] = true;
                break;
            }

            case 40993:
                showHeightPicker();
                probes[173] = true;
                break;

            default:
                probes[169] = true;
                break;
        }

        if (intent == null) {
            probes[183] = true;

        } else {
            startActivityForResult(intent, code);
            probes[184] = true;

        }
        probes[185] = true;

    }

    /**
     * With no current value the map picker opens directly. With a value, a menu first offers
     * select, clear or cancel.
     */
    public void showPhotoMenu(String existingValue, int rowViewId, int requestCode) {

        boolean[] probes = getProbes();
        if (!TextUtils.isEmpty(existingValue)) {
            showPhotoMenuDialog(rowViewId, requestCode);
            probes[186] = true;

        } else {
            startActivityForResult(new EditUserIntentBuilder(this).toMapPicker(requestCode).build(), requestCode);
            probes[187] = true;

        }
        probes[188] = true;

    }

    /**
     * Items appear in the order select, clear, cancel, with nothing preselected (-1).
     * PhotoOptionsClickListener receives the request code and the row id.
     */
    protected void showPhotoMenuDialog(int rowViewId, int requestCode) {

        boolean[] probes = getProbes();
        List list = Arrays.asList(new String[]{getString(R.string.s_select), getString(R.string.s_clear), getString(R.string.s_cancel)});
        new SelectionPicker(this, R.string.location_message, list,
                -1, new PhotoOptionsClickListener(this, requestCode, rowViewId)).show();
        probes[334] = true;

    }

    /**
     * Clears both the label and the model. Any row other than R.id.btn_locationOffice is treated as the
     * district row.
     */
    public void clearAddress(int rowViewId) {

        boolean[] probes = getProbes();
        ((TextView) findViewById(rowViewId).findViewById(R.id.text_view)).setText("");
        // The label was cleared directly above because the model setters below do not redraw the
        // row.
        if (rowViewId == R.id.btn_locationOffice) {
            getModel().setAddress("");
            probes[335] = true;
        } else {
            getModel().setDistrict("");
            probes[336] = true;
        }
        probes[337] = true;

    }

    protected void showDatePicker() {

        boolean[] probes = getProbes();
        // Falls back to DateUtils2.CUTOFF_DATE when no birthday is stored. Calendar.MONTH is
        // zero-based, as DatePickerDialog expects, so it is passed unchanged.
        final Calendar calendar = Calendar.getInstance();
        if (getModel().getBirthday() != null) {
            calendar.setTime(getModel().getBirthday());
            probes[216] = true;

        } else {
            calendar.setTime(DateUtils2.CUTOFF_DATE);
            probes[217] = true;

        }
        DatePickerDialog dialog = new DatePickerDialog(this,
                new BirthdayDateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Limits the selectable birthday to the range from DateUtils2.START_DATE to
        // DateUtils2.LOAD_TIME.
        dialog.getDatePicker().setMaxDate(DateUtils2.LOAD_TIME.getTime());
        dialog.getDatePicker().setMinDate(DateUtils2.START_DATE.getTime());
        dialog.show();

        probes[218] = true;

    }

    /**
     * Seeds ExperiencePicker with the stored getWeight value. IntegerResultCallback receives the
     * choice.
     */
    protected void showTypePicker() {

        boolean[] probes = getProbes();
        new ExperiencePicker(this, getModel().getWeight(), new IntegerResultCallback(this)).show();
        probes[219] = true;

    }

    /**
     * getRegion holds the Revenue, and its numeric value seeds the IncomePicker.
     * ModelResultCallback receives the choice.
     */
    protected void showHeightPicker() {

        boolean[] probes = getProbes();
        int level = getModel().getRegion().getValue();

        new IncomePicker(this, level, new ModelResultCallback(this)).show();

        probes[220] = true;

    }

    /**
     * Seeds MaritalPicker with getEducation, the same value refreshView uses for the marital
     * label. OptionResultCallback receives the choice.
     */
    protected void showOccupationPickerForType() {

        boolean[] probes = getProbes();
        new MaritalPicker(this, getModel().getEducation(), new OptionResultCallback(this)).show();
        probes[221] = true;

    }

    /**
     * Slot 0 only asks for confirmation to change the avatar, and ConfirmDialogListener handles
     * the positive answer. Other slots offer make-cover, change and delete, in that order, and
     * ItemActionsDialogListener is given the slot index. onPhotoLongClick sets editingPhotoIndex
     * right after this returns, before any choice is made.
     */
    protected void showPhotoActions(int index) {

        boolean[] probes = getProbes();
        if (index == 0) {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage(R.string.t_change_avatar_confirm)
                    .setPositiveButton(R.string.s_confirm, new ConfirmDialogListener(this))
                    .setNegativeButton(R.string.s_cancel, null)
                    .show();
            probes[222] = true;
        } else {
            String[] temp = {getString(R.string.s_make_as_cover), getString(R.string.s_change_imgage), getString(R.string.s_delete)};
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setAdapter(new ArrayAdapter(this, R.layout.li_dict_item, R.id.text_view, temp), new ItemActionsDialogListener(this, index))
                    .show();
            probes[223] = true;
        }
        probes[224] = true;

    }

    /**
     * Opens the photo picker for one image with a camera option. The chosen path returns as
     * request 36864.
     */
    public void pickPhotos() {

        boolean[] probes = getProbes();
        me.iwf.photopicker.utils.PhotoPickerIntent selector = new me.iwf.photopicker.utils.PhotoPickerIntent(this);
        selector.setPhotoCount(1);
        selector.setShowCamera(true);
        startActivityForResult(selector, 36864);
        probes[226] = true;

    }

    /**
     * Only the first path is used; an empty list throws on get(0) before the try. The file name is
     * split at dots, with part 0 as the temp-file prefix and part 1 as the suffix, so "img.jpg"
     * gives a temp file with prefix img and suffix .jpg in the external cache. A name without a
     * dot, or a first part shorter than the three characters createTempFile requires, throws. The
     * catch then shows the message and no crop starts.
     */
    private void handlePickedPhotos(List<String> selectedPhotos) {

        boolean[] probes = getProbes();
        String photo = selectedPhotos.get(0);
        File source = new File(photo);

        try {
            probes[227] = true;

            String[] fileNameAndExtension = source.getName().split("\\.");
            File destination = File.createTempFile(fileNameAndExtension[0], "." + fileNameAndExtension[1],
                    getExternalCacheDir());

            Uri sourceUri = Uri.fromFile(source);
            Uri destinationUri = Uri.fromFile(destination);

            cropImage(sourceUri, destinationUri, 512, 512, 36865);
            // The 36865 result reads this tag to find the crop output.
            findViewById(R.id.row_photo).setTag(destinationUri);
        } catch (Exception e) {
            e.printStackTrace();
            getNotifier().showMessage(e.getMessage());
            probes[229] = true;
            probes[230] = true;
            return;
        }
        probes[228] = true;
        probes[230] = true;

    }

    /**
     * Starts an external crop activity with a fixed 1:1 box and the given output size. The request
     * code tells onActivityResult which step has finished.
     */
    private void cropImage(Uri source, Uri destination, int width, int height, int requestCode) {

        boolean[] probes = getProbes();
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(source, "image/*");
        cropIntent.putExtra("crop", "true");

        // aspectX/aspectY: crop box ratio; outputX/outputY: size of the cropped image
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", width);
        cropIntent.putExtra("outputY", height);
        cropIntent.putExtra("scale", true);

        cropIntent.putExtra("output", destination);
        // With return-data false, the cropped JPEG is not sent back in the result intent; only the
        // destination file holds it.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);

        startActivityForResult(cropIntent, requestCode);
        probes[231] = true;

    }

    /**
     * An empty result is ignored. Otherwise the list is copied by reparsing its JSON text, the new
     * entry is appended and the copy is stored back. Example: ["a","b"] plus "c" gives
     * ["a","b","c"], and a null or empty list gives ["c"]. refreshPhotos then redraws the strip.
     */
    public void addPhoto(String result) {

        boolean[] probes = getProbes();
        if (TextUtils.isEmpty(result)) {
            probes[232] = true;

        } else {

            JSONArray photos = getModel().getPhotos();
            JSONArray values = null;

            if (photos != null && photos.length() != 0) {
                probes[234] = true;
                try {
                    values = new JSONArray(photos.toString());
                    values.put(result);
                    probes[238] = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    probes[239] = true;
                }

            } else {
                if (photos == null) {
                    probes[233] = true;
                } else {
                    probes[235] = true;
                }
                try {
                    values = new JSONArray();
                    values.put(result);
                    probes[236] = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    probes[237] = true;
                }

            }
            getModel().setPhotos(values);
            refreshPhotos(R.id.row_photo);
            probes[240] = true;

        }
        probes[241] = true;

    }

    /**
     * Copies the list and overwrites only the given position. An index outside the list leaves the
     * copy unchanged. Example: ["a","b","c"] with index 1 and "x" gives ["a","x","c"]. Resetting
     * editingPhotoIndex makes the next crop append unless a long-click sets it again.
     */
    public void replacePhoto(String result, int index) {

        boolean[] probes = getProbes();
        if (TextUtils.isEmpty(result)) {
            probes[242] = true;

        } else {

            JSONArray photos = getModel().getPhotos();
            JSONArray values = null;

            try {
                probes[243] = true;
                values = new JSONArray(photos.toString());
                probes[244] = true;
                for (int i = 0; i < photos.length(); ++i) {

                    if (i != index) {
                        probes[245] = true;
                    } else {
                        values.put(i, result);
                        probes[246] = true;
                    }
                    probes[247] = true;

                }
                probes[248] = true;

            } catch (JSONException e) {
                e.printStackTrace();
                probes[249] = true;

            }
            editingPhotoIndex = -1;
            getModel().setPhotos(values);
            refreshPhotos(R.id.row_photo);
            probes[250] = true;

        }
        probes[251] = true;

    }

    /**
     * Passes the list, the index and 0 to JsonUtils.moveToFront, stores the array it returns and
     * redraws the strip.
     */
    public void removePhotoAt(int index) {

        boolean[] probes = getProbes();
        JSONArray photos = JsonUtils.moveToFront(getModel().getPhotos(), index, 0);
        getModel().setPhotos(photos);
        refreshPhotos(R.id.row_photo);
        probes[252] = true;

    }

    /**
     * Passes the list and the index to JsonUtils.removeAt, stores the array it returns and redraws
     * the strip.
     */
    public void movePhoto(int index) {

        boolean[] probes = getProbes();
        JSONArray photos = JsonUtils.removeAt(getModel().getPhotos(), index);
        getModel().setPhotos(photos);
        refreshPhotos(R.id.row_photo);
        probes[254] = true;

    }

    /**
     * With at least one photo, photo 0 is loaded into blur_background, and PhotoLoadCallback
     * receives both that view and slot 0's thumbnail. With no photos the cover is left as it was.
     */
    private void refreshPhotos(int containerId) {

        boolean[] probes = getProbes();
        ViewGroup container = (ViewGroup) findViewById(containerId);

        if (getModel().getPhotoCount() <= 0) {
            probes[124] = true;

        } else {

            String coverUrl = getPhotoUrl(getModel().getPhotos(), 0);
            ImageView imgCover = (ImageView) container.findViewById(R.id.blur_background);
            ImageView imgThumbnail = (ImageView) container.findViewById(R.id.img_photo_0);

            com.squareup.picasso.Picasso.with(this).load(coverUrl).into(imgCover,
                    new PhotoLoadCallback(this, imgCover, imgThumbnail));
            probes[125] = true;

        }

        JSONArray photos = getModel().getPhotos();
        int photoCount;

        if (photos != null) {
            photoCount = photos.length();
            probes[126] = true;

        } else {
            probes[127] = true;
            photoCount = 0;

        }
        boolean editable;

        if (EditMode.EDIT == getMode()) {
            probes[128] = true;
            editable = true;

        } else {
            probes[129] = true;
            editable = false;

        }
        boolean showPlusIcon;

        // box_photo_1 shows when there are more than four photos, or exactly four in EDIT.
        // Example: four photos show it only while editing, five show it in both modes, and three
        // never show it.
        if (photoCount <= 4) {
            if (photoCount != 4) {
                probes[131] = true;
                probes[135] = true;
                showPlusIcon = false;

            } else if (editable) {
                probes[133] = true;
                probes[134] = true;
                showPlusIcon = true;

            } else {
                probes[132] = true;
                probes[135] = true;
                showPlusIcon = false;

            }

        } else {
            probes[130] = true;
            probes[134] = true;
            showPlusIcon = true;

        }

        View plusIcon = container.findViewById(R.id.box_photo_1);
        int plusVisibility;
        if (showPlusIcon) {
            probes[136] = true;
            plusVisibility = View.VISIBLE;
        } else {
            probes[137] = true;
            plusVisibility = View.GONE;
        }
        plusIcon.setVisibility(plusVisibility);
        probes[138] = true;

        // Slots before photoCount show photos. In EDIT the slot at photoCount shows the add icon.
        // Every other slot is INVISIBLE and keeps its space. Example: two photos in EDIT fill
        // slots 0 and 1, put the add icon in slot 2 and hide slots 3 to 7. With eight photos there
        // is no add slot.
        for (int viewIndex = 0; viewIndex < photoViewIds.length; ++viewIndex) {

            ImageView imgThumbnail = (ImageView) container.findViewById(photoViewIds[viewIndex]);

            boolean showImage;

            if (viewIndex >= photoCount) {
                if (!editable) {
                    probes[140] = true;
                    probes[144] = true;
                    showImage = false;

                } else if (viewIndex == photoCount) {
                    probes[142] = true;
                    probes[143] = true;
                    showImage = true;

                } else {
                    probes[141] = true;
                    probes[144] = true;
                    showImage = false;

                }

            } else {
                probes[139] = true;
                probes[143] = true;
                showImage = true;

            }

            int imageVisibility;
            if (showImage) {
                probes[145] = true;
                imageVisibility = View.VISIBLE;
            } else {
                probes[146] = true;
                imageVisibility = View.INVISIBLE;
            }
            imgThumbnail.setVisibility(imageVisibility);

            if (viewIndex < photoCount) {
                com.squareup.picasso.Picasso.with(this).load(getPhotoUrl(photos, viewIndex))
                        .placeholder(R.drawable.ph_avatar)
                        .into(imgThumbnail);
                probes[147] = true;

            } else if (viewIndex != photoCount) {
                probes[148] = true;

            } else {
                // The first free slot shows the "add photo" image
                com.squareup.picasso.Picasso.with(this).load(R.drawable.ico_add)
                        .into(imgThumbnail);
                probes[149] = true;

            }
            probes[150] = true;

        }
        probes[151] = true;

    }

    /**
     * In EDIT, a tap on the slot just after the last photo starts picking a new photo to append.
     * In any mode, a tap on an existing photo opens ImageBrowserActivity at that index with the
     * whole list. Taps on other empty slots do nothing.
     */
    @OnClick({R.id.img_photo_0, R.id.img_photo_1, R.id.img_photo_2, R.id.img_photo_3, R.id.img_photo_4, R.id.img_photo_5, R.id.img_photo_6, R.id.img_photo_7})
    protected void onPhotoClick(ImageView photo) {

        boolean[] probes = getProbes();
        int index = Arrays.binarySearch(photoViewIds, photo.getId());
        int count = getModel().getPhotoCount();

        if (getMode() != EditMode.EDIT) {
            probes[156] = true;

        } else {
            if (index == getModel().getPhotoCount()) {
                editingPhotoIndex = -1;
                pickPhotos();
                probes[158] = true;
                probes[163] = true;
                return;
            }
            probes[157] = true;
        }

        if (index >= count) {
            probes[159] = true;

        } else {
            JSONArray photos = getModel().getPhotos();
            if (photos == null) {
                probes[160] = true;

            } else if (photos.length() <= 0) {
                probes[161] = true;

            } else {
                startActivity(ImageBrowserActivity.createIntent(this, index, getModel().getPhotos()));
                probes[162] = true;

            }
        }
        probes[163] = true;

    }

    /**
     * Acts only in EDIT and only on existing photos: it shows the action menu and remembers the
     * slot in editingPhotoIndex. Returning true in every case consumes the long press, so the
     * click listener does not also fire.
     */
    @OnLongClick({R.id.img_photo_0, R.id.img_photo_1, R.id.img_photo_2, R.id.img_photo_3, R.id.img_photo_4, R.id.img_photo_5, R.id.img_photo_6, R.id.img_photo_7})
    protected boolean onPhotoLongClick(ImageView photo) {

        boolean[] probes = getProbes();
        int index = Arrays.binarySearch(photoViewIds, photo.getId());

        if (getMode() != EditMode.EDIT) {
            probes[152] = true;

        } else if (index >= getModel().getPhotoCount()) {
            probes[153] = true;

        } else {
            showPhotoActions(index);
            editingPhotoIndex = index;
            probes[154] = true;

        }
        probes[155] = true;
        return true;

    }

    /**
     * Photos may be stored as plain URL strings or as objects; for an object, its "thumbnail"
     * value is used. A null list, or an index outside 0 to length-1, gives null. Example: ["u1",
     * {"thumbnail":"t2"}] gives "u1" at 0 and "t2" at 1.
     */
    protected String getPhotoUrl(JSONArray photos, int index) {

        boolean[] probes = getProbes();
        String url = null;

        if (photos == null) {
            probes[118] = true;

        } else if (index < 0) {
            probes[119] = true;

        } else if (index >= photos.length()) {
            probes[120] = true;

        } else {
            JSONObject json = photos.optJSONObject(index);

            if (json == null) {
                url = photos.optString(index);
                probes[121] = true;

            } else {
                url = json.optString("thumbnail");
                probes[122] = true;

            }
        }
        probes[123] = true;

        return url;

    }

    /**
     * Copies the typed values into the presenter first, because validation reads only the
     * presenter. Every failure is collected instead of stopping at the first, and all are shown in
     * one message, one per line. With no failures, a confirm dialog hands the save to
     * RefreshDialogListener. Example: an empty nickname and a malformed email give a two-line
     * message.
     */
    public void saveProfile() {

        boolean[] probes = getProbes();
        collectFormValues();

        InputValidationHelper helper = InputValidationHelper.getInstance();
        ProfileView model = getModel();
        List errors = new ArrayList();

        if (!TextUtils.isEmpty(model.getNickname())) {
            probes[305] = true;

        } else {
            errors.add(getString(R.string.e_empty_userName));
            probes[306] = true;

        }
        if (model.getEducation() != null) {
            probes[307] = true;

        } else {
            errors.add(getString(R.string.e_empty_marital));
            probes[308] = true;

        }
        if (helper.isNotEmpty(model.getJob())) {
            probes[309] = true;

        } else {
            errors.add(getString(R.string.e_empty_company));
            probes[310] = true;

        }
        if (helper.isNotEmpty(model.getSchool())) {
            probes[311] = true;

        } else {
            errors.add(getString(R.string.e_empty_job));
            probes[312] = true;

        }
        if (model.getWeight() != null) {
            probes[313] = true;

        } else {
            errors.add(getString(R.string.e_empty_exp));
            probes[314] = true;

        }
        // getIntroduction holds the email row's text, which collectFormValues stores through
        // setHeightText. An empty value passes; a non-empty one must satisfy isEmailAddress.
        if (TextUtils.isEmpty(model.getIntroduction())) {
            probes[315] = true;

        } else if (helper.isEmailAddress(model.getIntroduction())) {
            probes[316] = true;

        } else {
            errors.add(getString(R.string.e_email_verify_failed));
            probes[317] = true;

        }
        if (errors.size() > 0) {
            getNotifier().showMessage(TextUtils.join("\n", errors));
            probes[318] = true;

        } else {
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage(R.string.t_save_confirm)
                    .setPositiveButton(R.string.s_save, new RefreshDialogListener(this))
                    .setNegativeButton(R.string.s_cancel, null)
                    .show();
            probes[319] = true;

        }
    }

    /**
     * Yes goes to NormalTypeDialogListener. No only closes the dialog and the screen stays in
     * EDIT.
     */
    public void confirmDiscard() {

        boolean[] probes = getProbes();
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(R.string.t_quit_without_save)
                .setPositiveButton(R.string.s_yes, new NormalTypeDialogListener(this))
                .setNegativeButton(R.string.s_no, null)
                .show();
        probes[301] = true;

    }

    /**
     * Records its coverage flag and nothing more, so the caller stays in EDIT with its edits kept.
     */
    public void onDiscard() {

        getProbes()[302] = true;

    }

    /**
     * Copies each of the 11 in-place text rows into the presenter through the setters below. The
     * pairs do not follow the names: for example, btn_email goes to setHeightText, which stores
     * through setIntroduction, and btn_website goes to setMarriage, which stores through setMotto.
     */
    public void collectFormValues() {

        boolean[] probes = getProbes();
        setNickname(readRowText(R.id.btn_edit_name));
        setSignature(readRowText(R.id.btn_edit_intro));
        setJobTitle(readRowText(R.id.btn_company));
        setSchool(readRowText(R.id.btn_job));
        setIncome(readRowText(R.id.btn_wechat));
        setJob(readRowText(R.id.btn_qq));
        setMarriage(readRowText(R.id.btn_website));
        setHeightText(readRowText(R.id.btn_email));
        setHobbies(readRowText(R.id.btn_locationFrequently));
        setCareer(readRowText(R.id.btn_locationOfficeDetail));
        setLanguage(readRowText(R.id.btn_interests));
        probes[303] = true;

    }

    /**
     * Hides the progress view and reports success. The new nickname is pushed to EMChatManager
     * only while it is connected. The screen then returns to NORMAL, which through setMode also
     * clears the presenter's data and redraws.
     */
    @Override
    public void finishLoading() {

        boolean[] probes = getProbes();
        hideLoading();
        getNotifier().showMessage(getString(R.string.t_save_user_info_successful));
        if (!EMChatManager.getInstance().isConnected()) {
            probes[320] = true;
        } else {
            EMChatManager.getInstance().updateCurrentUserNick(String.valueOf(getModel().getNickname()));
            probes[321] = true;
        }
        setMode(EditMode.NORMAL);
        probes[322] = true;

    }

    /**
     * Hides the progress view and shows the presenter's message. The mode is unchanged.
     */
    @Override
    public void showToast(String message) {

        boolean[] probes = getProbes();
        hideLoading();
        getNotifier().showMessage(message);
        probes[323] = true;

    }

    /**
     * Model-only setters such as this one leave the row untouched; the next refreshView fills the
     * row from the model.
     */
    public void setNickname(CharSequence nickname) {

        boolean[] probes = getProbes();
        getModel().setNickname(nickname);
        probes[255] = true;

    }

    public void setSignature(CharSequence slogan) {

        boolean[] probes = getProbes();
        getModel().setSlogan(slogan);
        probes[262] = true;

    }

    /**
     * Setters for read-only rows, such as this one, store the value and redraw just their row for
     * the current mode. This one writes the btn_location row.
     */
    public void setCompany(CharSequence company) {

        boolean[] probes = getProbes();
        getModel().setCompany(company);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[266] = true;
            editable = true;

        } else {
            editable = false;
            probes[267] = true;

        }
        setRowText(R.id.btn_location, R.string.s_location,
                company, R.string.h_location, editable, true);
        probes[268] = true;

    }

    public void setJobTitle(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setJobTitle(text);
        probes[272] = true;

    }

    public void setSchool(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setSchool(text);
        probes[273] = true;

    }

    /**
     * Stores the value through setHometown and redraws btn_phone, the row that refreshView fills
     * from getHometown.
     */
    public void setHometown(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setHometown(text);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[282] = true;
            editable = true;

        } else {
            editable = false;
            probes[283] = true;

        }
        setRowText(R.id.btn_phone, R.string.s_phoneNumber,
                text, R.string.h_phoneNumber, editable, true);
        probes[284] = true;

    }

    public void setJob(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setJob(text);
        probes[285] = true;

    }

    public void setIncome(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setIncome(text);
        probes[286] = true;

    }

    public void setMarriage(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setMotto(text);
        probes[287] = true;

    }

    public void setHeightText(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setIntroduction(text);
        probes[288] = true;

    }

    public void setHobbies(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setHobbies(text);
        probes[289] = true;

    }

    public void setAddress(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setAddress(text);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[290] = true;
            editable = true;

        } else {
            editable = false;
            probes[291] = true;

        }
        setRowText(R.id.btn_locationOffice, R.string.s_location_office,
                text, R.string.h_location_office, editable, true);
        probes[292] = true;

    }

    public void setCareer(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setCareer(text);
        probes[293] = true;

    }

    public void setDistrict(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setDistrict(text);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[294] = true;
            editable = true;

        } else {
            editable = false;
            probes[295] = true;

        }
        setRowText(R.id.btn_locationLiving, R.string.s_location_living,
                text, R.string.h_location_living, editable, true);
        probes[296] = true;

    }

    public void setLanguage(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setLanguage(text);
        probes[297] = true;

    }

    /**
     * Stores the value through setNote and redraws btn_hometown, the row that refreshView fills
     * from getNote.
     */
    public void setPhoneNote(CharSequence text) {

        boolean[] probes = getProbes();
        getModel().setNote(text);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[298] = true;
            editable = true;

        } else {
            editable = false;
            probes[299] = true;

        }
        setRowText(R.id.btn_hometown, R.string.s_hometown,
                text, R.string.h_hometown, editable, true);
        probes[300] = true;

    }

    /**
     * The row shows the DateUtils2.formatDate text, and the model keeps the Date itself.
     */
    public void setBirthday(Date birthDate) {

        boolean[] probes = getProbes();
        getModel().setBirthday(birthDate);

        String birthDateString = DateUtils2.formatDate(birthDate);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[259] = true;
            editable = true;

        } else {
            editable = false;
            probes[260] = true;

        }
        setRowText(R.id.btn_edit_birthday, R.string.s_birthday,
                birthDateString, R.string.h_birthday, editable, true);
        probes[261] = true;

    }

    /**
     * Stores the DictItem through setPrivacy and labels btn_industry with UserUtils.getPhotoPath
     * of it, the same label refreshView uses.
     */
    public void setLocation(DictItem location) {

        boolean[] probes = getProbes();
        getModel().setPrivacy(location);
        String locationString = UserUtils.getPhotoPath(this, location);

        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[269] = true;
            editable = true;

        } else {
            editable = false;
            probes[270] = true;

        }
        setRowText(R.id.btn_industry, R.string.s_industry,
                locationString, R.string.h_industry, editable, true);
        probes[271] = true;

    }

    /**
     * Stores the Gender with setGender and redraws btn_edit_gender. The label reads the model
     * field, which the getModel call just before has filled.
     */
    public void setRegion(Gender gender) {

        boolean[] probes = getProbes();
        getModel().setGender(gender);
        String genderString = UserUtils.getGenderLabel(this, model.getGender());

        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[256] = true;
            editable = true;

        } else {
            editable = false;
            probes[257] = true;

        }
        setRowText(R.id.btn_edit_gender, R.string.s_gender,
                genderString, R.string.h_gender, editable, true);
        probes[258] = true;

    }

    /**
     * Stores the MaritalStatus through setEducation, the getter refreshView and saveProfile read
     * for the marital row.
     */
    public void setEducation(MaritalStatus marriage) {

        boolean[] probes = getProbes();
        getModel().setEducation(marriage);
        String marriageString = UserUtils.getMaritalLabel(this, marriage);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[263] = true;
            editable = true;

        } else {
            editable = false;
            probes[264] = true;

        }
        setRowText(R.id.btn_edit_marital, R.string.s_maritalState,
                marriageString, R.string.h_marital, editable, true);
        probes[265] = true;

    }

    /**
     * A null weight gives a null label, so outside EDIT setRowVisible removes the empty row.
     */
    public void setWeight(Integer weight) {

        boolean[] probes = getProbes();
        getModel().setWeight(weight);
        String weightString;
        if (weight == null) {
            weightString = null;
            probes[274] = true;
        } else {
            weightString = UserUtils.getExperienceLabel(this, weight);
            probes[275] = true;
        }
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[276] = true;
            editable = true;

        } else {
            editable = false;
            probes[277] = true;

        }
        setRowText(R.id.btn_experience, R.string.s_experience,
                weightString, R.string.h_experience, editable, true);
        probes[278] = true;

    }

    /**
     * Stores the Revenue through setRegion, which showHeightPicker reads back to seed its picker.
     */
    public void setOccupation(Revenue occupation) {

        boolean[] probes = getProbes();
        getModel().setRegion(occupation);
        String occupationString = UserUtils.getRevenueLabel(this, occupation);
        boolean editable;
        if (EditMode.EDIT == getMode()) {
            probes[279] = true;
            editable = true;

        } else {
            editable = false;
            probes[280] = true;

        }
        setRowText(R.id.btn_income, R.string.s_income,
                occupationString, R.string.h_income, editable, true);
        probes[281] = true;

    }

    /**
     * Fills the name card from the user held by AuthenticationHelper, not from the presenter, so
     * presenter edits show here only once that user object changes. Each text field is hidden when
     * empty and gets a copy, copy-or-save or options handler labelled with the field's name. The
     * distance text is set but always hidden.
     */
    public void bindProfileViews() {

        // Starts as GONE and becomes VISIBLE only for FEMALE below, while the male view's
        // visibility is decided in full. A user with neither gender therefore shows no age.
        int femaleVisibility = View.GONE;
        boolean[] probes = getProbes();
        View profileView = findViewById(R.id.btn_namecard);
        NameCardDialogBuilder dialogBuilder = new NameCardDialogBuilder(this);
        User user = AuthenticationHelper.getInstance().getCurrentUser();

        String username = user.name;
        TextView usernameView = (TextView) profileView.findViewById(R.id.name_view);
        usernameView.setText(username);
        int usernameVisibility;
        if (TextUtils.isEmpty(username)) {
            probes[63] = true;
            usernameVisibility = View.GONE;
        } else {
            probes[64] = true;
            usernameVisibility = View.VISIBLE;
        }
        usernameView.setVisibility(usernameVisibility);
        dialogBuilder.bindCopyClick(usernameView, getString(R.string.s_username));

        TextView distanceView = (TextView) profileView.findViewById(R.id.distance_view);
        distanceView.setText(DistanceUtils.formatDistance(profileView.getContext(), user.distance));
        distanceView.setVisibility(View.GONE);

        TextView workView = (TextView) profileView.findViewById(R.id.job_view);
        String workSummary = UserUtils.getWorkSummary(this, user, true);
        workView.setText(workSummary);
        int workVisibility;
        if (TextUtils.isEmpty(workSummary)) {
            probes[65] = true;
            workVisibility = View.GONE;
        } else {
            probes[66] = true;
            workVisibility = View.VISIBLE;
        }
        workView.setVisibility(workVisibility);
        dialogBuilder.bindCopyClick(workView, getString(R.string.s_job));

        TextView industryView = (TextView) profileView.findViewById(R.id.industry_view);
        String industryName;
        if (user.industry == null) {
            industryName = null;
            probes[67] = true;
        } else {
            industryName = user.industry.name;
            probes[68] = true;
        }
        industryView.setText(industryName);
        int industryVisibility;
        if (TextUtils.isEmpty(industryName)) {
            probes[69] = true;
            industryVisibility = View.GONE;
        } else {
            probes[70] = true;
            industryVisibility = View.VISIBLE;
        }
        industryView.setVisibility(industryVisibility);
        dialogBuilder.bindCopyClick(industryView, getString(R.string.s_industry));

        TextView mobileView = (TextView) profileView.findViewById(R.id.phone_view);
        String mobile = user.mobile;
        // A mobile value equal to R.string.s_visibility_only_friend is replaced by R.string.l_visibility_only_friend before it is shown.
        if (TextUtils.equals(mobile, getString(R.string.s_visibility_only_friend))) {
            mobile = getString(R.string.l_visibility_only_friend);
            probes[71] = true;
        } else {
            probes[72] = true;
        }
        mobileView.setText(mobile);
        dialogBuilder.bindCopyOrSaveClick(mobileView, getString(R.string.s_phoneNumber));
        View mobileRow = profileView.findViewById(R.id.box_phone);
        int mobileVisibility;
        if (TextUtils.isEmpty(mobile)) {
            probes[73] = true;
            mobileVisibility = View.GONE;
        } else {
            probes[74] = true;
            mobileVisibility = View.VISIBLE;
        }
        mobileRow.setVisibility(mobileVisibility);

        TextView weixinView = (TextView) profileView.findViewById(R.id.wechat_view);
        String weixin = user.weixin;
        weixinView.setText(weixin);
        dialogBuilder.bindCopyClick(weixinView, getString(R.string.s_weChatId));
        View weixinRow = profileView.findViewById(R.id.box_wechat);
        int weixinVisibility;
        if (TextUtils.isEmpty(weixin)) {
            probes[75] = true;
            weixinVisibility = View.GONE;
        } else {
            probes[76] = true;
            weixinVisibility = View.VISIBLE;
        }
        weixinRow.setVisibility(weixinVisibility);

        TextView qqView = (TextView) profileView.findViewById(R.id.qq_view);
        String qq = user.qq;
        qqView.setText(qq);
        dialogBuilder.bindCopyClick(qqView, getString(R.string.s_qqNumber));
        View qqRow = profileView.findViewById(R.id.box_qq);
        int qqVisibility;
        if (TextUtils.isEmpty(qq)) {
            probes[77] = true;
            qqVisibility = View.GONE;
        } else {
            probes[78] = true;
            qqVisibility = View.VISIBLE;
        }
        qqRow.setVisibility(qqVisibility);

        TextView emailView = (TextView) profileView.findViewById(R.id.email_view);
        String email = user.email;
        emailView.setText(email);
        dialogBuilder.bindCopyClick(emailView, getString(R.string.s_email));
        View emailRow = profileView.findViewById(R.id.box_email);
        int emailVisibility;
        if (TextUtils.isEmpty(email)) {
            probes[79] = true;
            emailVisibility = View.GONE;
        } else {
            probes[80] = true;
            emailVisibility = View.VISIBLE;
        }
        emailRow.setVisibility(emailVisibility);

        TextView homepageView = (TextView) profileView.findViewById(R.id.website_view);
        String homepage = user.homepage;
        homepageView.setText(homepage);
        dialogBuilder.bindOptionsClick(homepageView, getString(R.string.s_website));
        View homepageRow = profileView.findViewById(R.id.box_website);
        int homepageVisibility;
        if (TextUtils.isEmpty(homepage)) {
            probes[81] = true;
            homepageVisibility = View.GONE;
        } else {
            probes[82] = true;
            homepageVisibility = View.VISIBLE;
        }
        homepageRow.setVisibility(homepageVisibility);

        TextView addressView = (TextView) profileView.findViewById(R.id.address_view);
        String address;
        // The region comes first, followed by the address, or the office if there is no address.
        // For example, region "X" with office "Y" and no address gives "X Y". Region alone leaves a
        // trailing space.
        if (TextUtils.isEmpty(user.region)) {
            address = "";
            probes[83] = true;
        } else {
            address = user.region + " ";
            probes[84] = true;
        }
        if (!TextUtils.isEmpty(user.address)) {
            address = address + user.address;
            probes[85] = true;
        } else if (!TextUtils.isEmpty(user.office)) {
            address = address + user.office;
            probes[86] = true;
        } else {
            probes[87] = true;
        }
        addressView.setText(address);
        dialogBuilder.bindCopyClick(addressView, getString(R.string.s_address));
        View addressRow = profileView.findViewById(R.id.box_address);
        int addressVisibility;
        if (TextUtils.isEmpty(address)) {
            probes[88] = true;
            addressVisibility = View.GONE;
        } else {
            probes[89] = true;
            addressVisibility = View.VISIBLE;
        }
        addressRow.setVisibility(addressVisibility);

        // Both age views get the same text; the gender decides which one, if either, is shown.
        String ageString = String.valueOf(DateUtils2.getAge(user.birthday));
        TextView maleAgeView = (TextView) profileView.findViewById(R.id.male_view);
        maleAgeView.setText(ageString);
        int maleVisibility;
        if (Gender.MALE == user.gender) {
            probes[90] = true;
            maleVisibility = View.VISIBLE;
        } else {
            probes[91] = true;
            maleVisibility = View.GONE;
        }
        maleAgeView.setVisibility(maleVisibility);

        TextView femaleAgeView = (TextView) profileView.findViewById(R.id.female_view);
        femaleAgeView.setText(ageString);
        if (Gender.FEMALE == user.gender) {
            probes[92] = true;
            femaleVisibility = View.VISIBLE;
        } else {
            probes[93] = true;
        }
        femaleAgeView.setVisibility(femaleVisibility);

        ImageView profilePhoto = (ImageView) profileView.findViewById(R.id.avatar_view);
        com.squareup.picasso.Picasso.with(this)
                .load(UserUtils.getThumbnailUrl(user, 0))
                .into(profilePhoto);

        probes[94] = true;

    }

    /**
     * Lets a presenter link itself to this activity. It goes through setPresenter, so the previous
     * presenter is unlinked first.
     */
    @Override
    public void setLinked(Linkable linkable) {

        boolean[] probes = getProbes();
        setPresenter((ProfileView) linkable);
        probes[343] = true;

    }

    /**
     * Preselects 0 for MALE, 1 for FEMALE and -1 otherwise, matching the list order of male then
     * female. GenderDialogListener handles the choice.
     */
    protected void showGenderDialog() {

        boolean[] probes = getProbes();
        List list = Arrays.asList(new String[]{getString(R.string.s_male), getString(R.string.s_female)});
        GenderDialogListener listener = new GenderDialogListener(this);

        if (getModel().getGender() == Gender.MALE) {
            showChoiceDialog(R.string.h_gender, list, 0, listener);
            probes[338] = true;

        } else if (getModel().getGender() == Gender.FEMALE) {
            showChoiceDialog(R.string.h_gender, list, 1, listener);
            probes[339] = true;

        } else {
            showChoiceDialog(R.string.h_gender, list, -1, listener);
            probes[340] = true;

        }
        probes[341] = true;

    }

    /**
     * Shows a SelectionPicker with the given title, items and preselected index. showGenderDialog
     * passes -1 when no gender is set.
     */
    protected void showChoiceDialog(int titleId, List list, int checkedIndex, DialogInterface.OnClickListener listener) {

        boolean[] probes = getProbes();
        new SelectionPicker(this, titleId, list, checkedIndex, listener).show();
        probes[342] = true;

    }
}
