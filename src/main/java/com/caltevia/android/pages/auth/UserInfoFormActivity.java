/*
 * Collects a profile (avatar, nickname, gender, birthday, marital status and a dictionary-selected
 * value) and submits it through a UserDetailFormView presenter. Tapping or focusing a field opens
 * its picker: photo picker then system crop, a choice dialog, a date picker, MaritalPicker or
 * DictSelectorActivity. onActivityResult routes photo, crop and dictionary results into
 * validateAvatar and validateIndustry. Each validate method marks the field, echoes the value and
 * writes it to the presenter, and submit runs them all before save. The presenter is created
 * lazily, linked through setLinker, and carried across configuration changes as the
 * non-configuration instance.
 */
package com.caltevia.android.pages.auth;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.easemob.chat.EMChatManager;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.common.DateUtils2;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.model.User;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.pages.tool.SelectionPicker;
import com.caltevia.android.pages.tool.marital.MaritalPicker;
import com.caltevia.android.pages.tool.dict.DictSelectorActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.InputValidationHelper;
import com.caltevia.android.utils.KeyboardUtils;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;
import com.caltevia.mvp.Linker;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class UserInfoFormActivity extends BaseActivity implements LoadingView {

    /**
     * Assigned by the generated binder during ButterKnife.bind; initToolbar and updateSubmitButton
     * look up child views inside it.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 数据
     */
    private UserDetailFormView presenter = null;

    /**
     * 裁剪结果
     */
    private Uri cropOutputUri = null;

    /**
     * 截取指定尺寸
     */
    private void startCrop(Uri source, Uri output, int width, int height, int requestCode) {
        // Asks an external activity, via the camera crop action, for a square crop (aspectX and
        // aspectY both 1) scaled to width by height. Because return-data is false, the image is
        // written to the output Uri instead of coming back in the result Intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示表单
     */
    private void populateForm() {
        // Echoes the presenter's current values into the form. getNickname is the avatar image,
        // getPhone the nickname text, getRegion the gender label, getArea the marital label,
        // getBirthday the date and getRealName the industry text. The validate methods store into
        // the matching setters, so these pairs must stay in step.
        final UserDetailFormView presenter = getPresenter();

        loadImage(
                presenter.getNickname(),
                R.drawable.ico_img_upload,
                R.id.image_view_avatar
        );

        setTextIfDifferent(
                presenter.getPhone(),
                R.id.text_view_nickname
        );

        setTextIfDifferent(
                UserUtils.getGenderLabel(this, presenter.getRegion()),
                R.id.text_view_gender
        );

        setTextIfDifferent(
                UserUtils.getMaritalLabel(this, presenter.getArea()),
                R.id.text_view_region
        );

        setTextIfDifferent(
                DateUtils2.formatDate(getPresenter().getBirthday()),
                R.id.text_view_birthdate
        );

        setTextIfDifferent(
                presenter.getRealName(),
                R.id.text_view_industry
        );
    }

    /**
     * 显示表单
     */
    private void showForm() {
        updateSubmitButton();
        showBackButton();

        // INVISIBLE rather than GONE keeps the layout space of both the form and the progress view
        // while they are swapped.
        findViewById(R.id.form_container).setVisibility(View.VISIBLE);
        findViewById(R.id.form_progress).setVisibility(View.INVISIBLE);
    }

    /**
     * 显示提交进度
     */
    private void showProgress() {
        // Called by submit just before save: the form is hidden behind the progress view and the
        // toolbar back button is hidden too.
        updateSubmitButton();
        hideBackButton();

        findViewById(R.id.form_container).setVisibility(View.INVISIBLE);
        findViewById(R.id.form_progress).setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int code, CharSequence message) {
        // Resolves the code and message into display text through ErrorCode, shows it, and returns
        // to the editable form so the user can submit again.
        String errorMsg = ErrorCode.getMessage(this, code, message.toString());
        getNotifier().showMessage(errorMsg);

        showForm();
    }

    protected void showChoiceDialog(int title, List<String> titles, int checked, DialogInterface.OnClickListener listener) {
        new SelectionPicker(this, title, titles, checked, listener).show();
    }

    /**
     * 绑定数据
     */
    @Override
    public void setLinked(Linkable presenter) {
        // The cast throws ClassCastException if anything other than a UserDetailFormView is
        // linked.
        setPresenter((UserDetailFormView) presenter);
    }

    public void setPresenter(UserDetailFormView presenter) {
        // Detaches the outgoing presenter by setting its linker to null and passes it to
        // LeakCanaryHelper.watch, then links the new one to this activity. Passing null, as
        // onDestroy does, only detaches.
        if (this.presenter == null) {
        } else {
            this.presenter.setLinker((Linker) null);
            LeakCanaryHelper.watch(this.presenter);
        }

        this.presenter = presenter;

        if (this.presenter == null) {
        } else {
            this.presenter.setLinker(this);
        }
    }

    /**
     * 处理选中的照片
     */
    protected void handlePickedPhotos(List<String> photos) {
        // Only the first path is used, matching the photo count of 1 that openPhotoPicker sets.
        final String filePath = photos.get(0);
        final File source = new File(filePath);
        try {
            // The file name is split on dots to reuse its base and extension for the temp file.
            // For example, IMG_01.jpg gives prefix IMG_01 and suffix .jpg in the external cache
            // dir. A name with no dot, or a prefix under three characters (File.createTempFile
            // rejects those), throws and is reported by the catch block.
            String[] fileSegs = source.getName().split("\\.");
            File dest = File.createTempFile(fileSegs[0], "." + fileSegs[1], getExternalCacheDir());

            Uri sourceUri = Uri.fromFile(source);
            Uri destUri = Uri.fromFile(dest);

            // Crops to 512 by 512 into the temp file; 36865 must match the crop case in
            // onActivityResult.
            startCrop(sourceUri, destUri, 512, 512, 36865);

            // Remembered for the crop result, since with return-data false the result Intent
            // carries no image.
            this.cropOutputUri = destUri;
        } catch (Exception e) {
            e.printStackTrace();
            getNotifier().showMessage(
                    e.getMessage()
            );
        }
    }

    /**
     * 校验性别
     */
    public boolean validateGender(Gender gender) {
        // A null gender fails. The label is echoed either way, and the value is stored through
        // setRegion whether or not it is valid.
        boolean valid = gender != null;

        showErrorRes(
                R.id.text_view_gender,
                valid,
                R.string.h_gender
        );

        setTextIfDifferent(
                UserUtils.getGenderLabel(this, gender),
                R.id.text_view_gender
        );

        getPresenter().setRegion(gender);
        return valid;
    }

    /**
     * 验证地区
     */
    public boolean validateRegion(MaritalStatus region) {
        // A null marital status fails; its label goes to text_view_region and the value is stored
        // through setArea only when it is non-null.
        boolean valid = region != null;

        showErrorRes(
                R.id.text_view_region,
                valid,
                R.string.h_marital
        );

        setTextIfDifferent(
                UserUtils.getMaritalLabel(this, region),
                R.id.text_view_region
        );

        if (valid) {
            getPresenter().setArea(region);
        } else {
        }

        return valid;
    }

    /**
     * 校验头像
     */
    public boolean validateAvatar(String string) {
        // A missing avatar is reported as a notifier message rather than through showErrorRes. The
        // image is reloaded either way, and the value is stored through setNickname only when
        // isProvided passes.
        boolean valid = InputValidationHelper.getInstance().isProvided(string);
        if (!valid) {
            getNotifier().showMessage(
                    getString(R.string.e_empty_avatar)
            );
        } else {

        }

        loadImage(
                string,
                R.drawable.ico_img_upload,
                R.id.image_view_avatar
        );

        if (valid) {
            getPresenter().setNickname(string);
        } else {

        }

        return valid;
    }

    /**
     * 校验生日
     */
    public boolean validateBirthday(Date date) {
        // A null date fails; the formatted date is echoed and stored through setBirthday only when
        // present.
        boolean valid = date != null;

        showErrorRes(
                R.id.text_view_birthdate,
                valid,
                R.string.h_birthday
        );

        setTextIfDifferent(
                DateUtils2.formatDate(date),
                R.id.text_view_birthdate
        );

        if (valid) {
            getPresenter().setBirthday(date);
        } else {
        }

        return valid;
    }

    /**
     * 校验昵称
     */
    public boolean validateNickname(String string) {
        // 不为空
        boolean valid = InputValidationHelper.getInstance().isNotEmpty(string);

        // The empty check first sets or clears the field error.
        showErrorRes(
                R.id.text_view_nickname,
                valid,
                R.string.e_empty_userName
        );

        if (!valid) {
        } else {
            // 不超过最大长度
            int maxLength = getResources().getInteger(R.integer.max_username);

            // For non-empty input, the length check then overwrites that error with the formatted
            // message. For example, if max_username were 10, a 12-character name fails and the
            // message is formatted with 10.
            valid = InputValidationHelper.getInstance().isLengthAtMost(string, maxLength);
            showErrorText(
                    R.id.text_view_nickname,
                    valid,
                    getString(R.string.e_long_userName, maxLength)
            );
        }

        // 回显
        setTextIfDifferent(
                string,
                R.id.text_view_nickname
        );

        if (valid) {
            // Stored through setRealName only when both checks pass.
            getPresenter().setRealName(string);
        } else {
        }

        return valid;
    }

    /**
     * 初始化页面
     *
     * @param intent 启动标
     */
    protected void initFromIntent(Intent intent) {
        // Called from both onCreate and onNewIntent; the fields are filled from the presenter.
        populateForm();

        // 表单容器获取焦点
        final View formView = findViewById(R.id.form_container);
        // Giving the container focus keeps initial focus off the fields. When a field gains focus,
        // onFocusChanged opens its picker.
        formView.setFocusable(true);
        formView.setFocusableInTouchMode(true);
        formView.requestFocus();
    }

    /**
     * 校验所属行业
     */
    public boolean validateIndustry(String string) {
        // 所属行业不为空
        boolean valid = InputValidationHelper.getInstance().isSet(string);

        // isSet is the emptiness test here; the text is echoed and stored through setPhone only
        // when it passes.
        showErrorRes(
                R.id.text_view_industry,
                valid,
                R.string.h_location
        );

        setTextIfDifferent(
                string,
                R.id.text_view_industry
        );

        if (valid) {
            getPresenter().setPhone(string);
        } else {
        }

        return valid;
    }

    /**
     * 跳转到启动页
     */
    @Override
    public void dismissLoading() {
        // Jump to Splash
        Intent intent = new Intent(this, SplashActivity.class);
        // Builds the same splash Intent as finishToSplash, then sets RESULT_OK before finish so
        // the calling activity receives it.
        intent.putExtra("extra_event_key", "user.info.update");
        startActivity(intent);

        // 返回成功状态
        this.setResult(RESULT_OK);

        // The chat nickname is pushed only when the chat connection is up and a current user
        // exists; otherwise it is skipped.
        User currentUser = AuthenticationHelper.getInstance().getCurrentUser();
        if (EMChatManager.getInstance().isConnected() &&
                currentUser != null) {
            EMChatManager.getInstance().updateCurrentUserNick(String.valueOf(currentUser.name));
        } else {
        }

        finish();
    }

    /**
     * Resolves the presenter in order: the current one, then the instance retained across a
     * configuration change, then a new UserInfoFormPresenter. On a first launch the retained
     * instance is null, so the second branch creates one. Because of that last step, the result is
     * never null.
     */
    public UserDetailFormView getPresenter() {
        if (presenter != null) {
        } else {
            setPresenter(
                    (UserDetailFormView) getLastCustomNonConfigurationInstance()
            );
        }

        if (presenter != null) {
        } else {
            setPresenter(
                    new UserInfoFormPresenter()
            );
        }

        return presenter;
    }

    /**
     * 初始化工具栏
     */
    protected void initToolbar() {
        // The toolbar back button starts INVISIBLE and the action button starts with the finish
        // label; updateSubmitButton later switches that label.
        setSupportActionBar(toolbar);

        // back button
        toolbar
                .findViewById(R.id.button_toolbar_back)
                .setVisibility(View.INVISIBLE);

        // title
        ((TextView) toolbar.findViewById(R.id.text_view_toolbar_title))
                .setText(R.string.p_input_basic_info);

        // submit button
        TextView actionButton = (TextView) toolbar.findViewById(R.id.button_action);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(R.string.s_finish);
    }

    /**
     * 打开图片选择器
     */
    protected void openPhotoPicker() {
        // One photo at most, with a camera option; the result returns under 36864 as the
        // SELECTED_PHOTOS string list.
        final PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 36864);
    }

    /**
     * 选择性别
     */
    protected void showGenderDialog() {
        // The list order fixes the checked index: 0 for Gender.MALE, 1 for FEMALE and -1 for
        // anything else, including null.
        List<String> genders = Arrays.asList(
                getString(R.string.s_male),
                getString(R.string.s_female)
        );

        GenderDialogListener listener = new GenderDialogListener(this);

        if (getPresenter().getRegion() == Gender.MALE) {
            showChoiceDialog(
                    R.string.h_gender,
                    genders,
                    0,
                    listener
            );
        } else if (getPresenter().getRegion() == Gender.FEMALE) {
            showChoiceDialog(
                    R.string.h_gender,
                    genders,
                    1,
                    listener
            );
        } else {
            showChoiceDialog(
                    R.string.h_gender,
                    genders,
                    -1,
                    listener
            );
        }
    }

    /**
     * 选择生日
     */
    protected void showBirthdayPicker() {
        // Starts at the stored birthday, or CUTOFF_DATE when unset. Calendar.MONTH is zero-based,
        // which is what DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance();
        if (getPresenter().getBirthday() != null) {
            calendar.setTime(getPresenter().getBirthday());
        } else {
            calendar.setTime(DateUtils2.CUTOFF_DATE);
        }

        DatePickerDialog dialog = new DatePickerDialog(
                this,
                new BirthdayDateSetListener(this),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        // Dates outside START_DATE..LOAD_TIME cannot be picked.
        dialog.getDatePicker().setMaxDate(DateUtils2.LOAD_TIME.getTime());
        dialog.getDatePicker().setMinDate(DateUtils2.START_DATE.getTime());

        dialog.show();
    }

    /**
     * 选择婚姻状况
     */
    protected void showRegionPicker() {
        // Preselects the presenter's getArea value, which is null until something has been chosen.
        MaritalPicker picker = new MaritalPicker(
                this,
                getPresenter().getArea(),
                new MaritalStatusPicker(this)
        );

        picker.show();
    }

    /**
     * 选择行业
     */
    protected void openDictSelector() {
        // Opens DictSelectorActivity titled with h_location, with limit 1 and type 1; the chosen
        // string returns under 40964 as dict.selector.result.
        Intent intent = new Intent(this, DictSelectorActivity.class);
        intent.putExtra(
                "dict.selector.title", getString(R.string.h_location)
        );

        intent.putExtra(
                "dict.selector.limit", 1
        );

        intent.putExtra(
                "dict.selector.type", 1
        );

        startActivityForResult(intent, 40964);
    }

    /**
     * 提交
     */
    @OnClick(R.id.button_action)
    void onActionButtonpressed() {
        submit();
    }

    /**
     * 处理返回值
     *
     * @param requestCode 请求标志
     * @param resultCode  响应结果
     * @param data        返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case must match the request code given to startActivityForResult: 36864 from
        // openPhotoPicker, 36865 from startCrop and 40964 from openDictSelector. Any other code
        // goes to the superclass.
        switch (requestCode) {
            // 选择照片
            case 36864:
                // Cleared first so a cancelled or failed pick leaves no crop target from an
                // earlier pick; handlePickedPhotos sets it again.
                cropOutputUri = null;
                if (Activity.RESULT_OK == resultCode) {
                    handlePickedPhotos(
                            data.getStringArrayListExtra("SELECTED_PHOTOS")
                    );
                } else {
                }
                break;

            // 裁剪照片
            case 36865:
                if (Activity.RESULT_OK == resultCode) {
                    // The crop was written to cropOutputUri, so its string form is what gets
                    // validated and stored as the avatar value.
                    validateAvatar(cropOutputUri.toString());
                } else {
                }
                break;

            // 选择行业
            case 40964:
                if (Activity.RESULT_OK == resultCode) {
                    String result = data.getStringExtra("dict.selector.result");
                    validateIndustry(result);
                } else {
                }
                break;

            case 32771:
                if (Activity.RESULT_OK == resultCode) {
                    // A successful result leaves through finishToSplash, which starts the splash
                    // screen without the setResult or chat update done in dismissLoading.
                    finishToSplash();
                } else {
                }
                break;

            default:
                super.onActivityResult(
                        requestCode,
                        resultCode,
                        data
                );
                break;
        }
    }

    @OnClick(R.id.button_toolbar_back)
    void onBackButtonPressed() {
        // Routes the toolbar back button to the normal system back behaviour.
        onBackPressed();
    }

    /**
     * 点击处理
     *
     * @param view 点击的控件
     */
    @OnClick({
            R.id.avatar_picker,
            R.id.text_view_gender,
            R.id.text_view_birthdate,
            R.id.text_view_region,
            R.id.text_view_industry
    })
    void onClickHandler(View view) {
        // Each id opens its own picker. onFocusChanged repeats this mapping for focus gains, so
        // both switches and both annotation id lists must be changed together.
        switch (view.getId()) {
            case R.id.avatar_picker:
                openPhotoPicker();
                break;

            case R.id.text_view_gender:
                showGenderDialog();
                break;

            case R.id.text_view_birthdate:
                showBirthdayPicker();
                break;

            case R.id.text_view_region:
                showRegionPicker();
                break;

            case R.id.text_view_industry:
                openDictSelector();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so the views exist, and before
        // initToolbar, which uses the bound toolbar field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_form);
        ButterKnife.bind(this);

        initToolbar();
        initFromIntent(

                getIntent()
        );
    }

    /**
     * 变更事件
     *
     * @param focused 是否获得焦点
     */
    @OnFocusChange({
            R.id.avatar_picker,
            R.id.text_view_nickname,
            R.id.text_view_gender,
            R.id.text_view_birthdate,
            R.id.text_view_region,
            R.id.text_view_industry
    })
    void onFocusChanged(View v, boolean focused) {
        // A field gaining focus opens the same picker as a click; the nickname field is typed into
        // directly, so it does nothing. When focus is lost, only the nickname is checked, using
        // isFilled and the invalid-name message rather than validateNickname's checks, and the
        // keyboard is hidden.
        int id = v.getId();
        if (focused) {
            switch (id) {
                case R.id.text_view_gender:
                    showGenderDialog();
                    break;

                case R.id.text_view_birthdate:
                    showBirthdayPicker();
                    break;

                case R.id.text_view_region:
                    showRegionPicker();
                    break;

                case R.id.avatar_picker:
                    openPhotoPicker();
                    break;

                case R.id.text_view_nickname:
                    break;

                case R.id.text_view_industry:
                    openDictSelector();
                    break;

                default:
                    break;
            }
        } else {
            switch (id) {
                case R.id.text_view_nickname:
                    // The cast relies on text_view_nickname being an EditText, as submit does too.
                    EditText editText = (EditText) v;
                    boolean valid = InputValidationHelper.getInstance().isFilled(
                            editText.getText()
                    );
                    showErrorRes(
                            R.id.text_view_nickname,
                            valid,
                            R.string.e_invalid_userName
                    );

                    KeyboardUtils.hideKeyboard(editText);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlinks the presenter. On a configuration change, onRetainCustomNonConfigurationInstance
        // has already handed the same presenter over, and the next instance relinks it in
        // getPresenter.
        setPresenter(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance refills the form from the presenter and moves focus back to the
        // container.
        initFromIntent(intent);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Passes the presenter to the next activity instance so values held only there survive a
        // configuration change.
        return getPresenter();
    }

    /**
     * 提交
     */
    public void submit() {
        boolean valid;

        // The avatar value is read from getNickname, where validateAvatar stores it. Nickname and
        // industry are read from their EditTexts, because they reach the presenter only when they
        // validate.
        final String avatar = getPresenter().getNickname();

        String mNickname = ((EditText) findViewById(R.id.text_view_nickname)).getText().toString();

        String mIndustry = ((EditText) findViewById(R.id.text_view_industry)).getText().toString();

        // Every validator runs without short-circuiting, so all failing fields show their errors
        // at once and valid ends false if any one fails. For example, an empty nickname plus no
        // birthday marks both fields and skips save.
        valid = validateAvatar(avatar);


        if (!validateNickname(mNickname)) {
            valid = false;
        }

        if (!validateGender(getPresenter().getRegion())) {
            valid = false;
        }

        if (!validateBirthday(getPresenter().getBirthday())) {
            valid = false;
        }

        if (!validateRegion(getPresenter().getArea())) {
            valid = false;
        }

        if (!validateIndustry(mIndustry)) {
            valid = false;
        }

        if (!valid) {

        } else {
            // Only a fully valid form reaches save, and the progress view is shown first.
            showProgress();
            getPresenter().save();
        }

    }

    /**
     * 界面刷新时
     */
    protected void updateSubmitButton() {
        // While the presenter's isValid returns true, the button is disabled and reads
        // s_submitting; otherwise it is enabled and reads s_finish. It is refreshed only when
        // showForm or showProgress calls this method.
        TextView submitButton = (TextView) toolbar.findViewById(R.id.button_action);
        submitButton.setVisibility(View.VISIBLE);

        submitButton.setEnabled(
                !getPresenter().isValid()
        );

        submitButton.setText(
                getString(getPresenter().isValid() ? R.string.s_submitting : R.string.s_finish)
        );

    }

    protected void finishToSplash() {
        // Starts the splash screen with event key user.info.update and closes this activity
        // without setting a result.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("extra_event_key", "user.info.update");
        startActivity(intent);
        finish();
    }
}
