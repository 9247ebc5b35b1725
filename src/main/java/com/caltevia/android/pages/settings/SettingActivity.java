/*
 * Settings screen that shows privacy and account options as rows and sends each tap to a picker,
 * the presenter or another screen. onCreate sets the layout, binds views and fills the rows from
 * the SettingHelper singleton. It then links a presenter, reusing one retained across a
 * configuration change when there is one. Setter methods here pass changes to the presenter, which
 * answers through refreshView, showMessage, showNotice and handleResult. Activity and presenter
 * reference each other through setPresenter and setLinker, and onDestroy breaks that link.
 */
package com.caltevia.android.pages.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.chat.EMChatManager;
import com.caltevia.android.R;
import com.caltevia.android.api.ErrorCode;
import com.caltevia.android.common.BaseActivity;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.model.UserUtils;
import com.caltevia.android.pages.tool.OneButtonPicker;
import com.caltevia.android.pages.tool.SelectionPicker;
import com.caltevia.android.pages.tool.TwoButtonPicker;
import com.caltevia.android.pages.tool.privacy.ContactPrivacyPicker;
import com.caltevia.android.pages.tool.privacy.PrivacyCallback;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.android.utils.LurkStatus;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.android.utils.SettingHelper;
import com.caltevia.mvp.Linkable;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements SettingsView {
	/**
	 * Filled by the binder during ButterKnife.bind and set back to null by its unbind.
	 */
	@Bind(R.id.toolbar) Toolbar	toolbar	= null;

	/**
	 * Changed only through setPresenter, which keeps the presenter's linker pointing at this
	 * activity.
	 */
	private SettingsPresenter presenter = null;

	LurkStatus selectedLurkStatus = null;

	public SettingActivity() {
	}

	protected void setupToolbar() {
		((TextView)toolbar.findViewById(R.id.user_title)).setText(R.string.user_settings);
	}

	/**
	 * Reads every summary from the SettingHelper singleton each time it runs. It runs at create
	 * and again through refreshView after a successful update, so the rows show the stored values,
	 * not the picker choices.
	 */
	protected void refreshItems() {
		SettingHelper pref = SettingHelper.getInstance();
		View logs = findViewById(R.id.row_logs);
		// the API log row is hidden in release builds
		if ("release".equals("release")) {
			logs.setVisibility(View.GONE);
		}

		// Every row uses the same child ids user_item_text and user_item_summary, so children are
		// looked up inside each row view, not on the activity.
		View lurk_status = findViewById(R.id.row_lurk);
		((TextView)lurk_status.findViewById(R.id.user_item_text)).setText(R.string.lurk);
		((TextView)lurk_status.findViewById(R.id.user_item_summary)).setText(
				SettingHelper.getLurkStatusText(this, pref.getLurkStatus()));

		View visible_in_search = findViewById(R.id.row_search_visibility);
		((TextView)visible_in_search.findViewById(R.id.user_item_text)).setText(R.string.show_in_search);
		((TextView)visible_in_search.findViewById(R.id.user_item_summary)).setText(
				pref.isSearchResultListVisibility()? R.string.visible: R.string.invisible);

		View phone_visibility = findViewById(R.id.row_phone_visibility);
		((TextView)phone_visibility.findViewById(R.id.user_item_text)).setText(R.string.contact_phone);
		((TextView)phone_visibility.findViewById(R.id.user_item_summary)).setText(
				UserUtils.getRelationLabel(this, pref.getMyPhoneNumberVisibility()));

		View wechat_visibility = findViewById(R.id.row_wechat_visibility);
		((TextView)wechat_visibility.findViewById(R.id.user_item_text)).setText(R.string.contact_wechat);
		((TextView)wechat_visibility.findViewById(R.id.user_item_summary)).setText(
				UserUtils.getRelationLabel(this, pref.getMyWeChatIdVisibility()));

		View qq_visibility = findViewById(R.id.row_qq_visibility);
		((TextView)qq_visibility.findViewById(R.id.user_item_text)).setText(R.string.contact_qq);
		((TextView)qq_visibility.findViewById(R.id.user_item_summary)).setText(
				UserUtils.getRelationLabel(this, pref.getMyQQNumberVisibility()));

		View version = findViewById(R.id.row_version);
		((TextView)version.findViewById(R.id.user_item_text)).setText(getString(R.string.check_update));
		((TextView)version.findViewById(R.id.user_item_summary)).setText("v1.0.8");

		View change_password = findViewById(R.id.row_password);
		((TextView)change_password.findViewById(R.id.user_item_text)).setText(R.string.password);
		((TextView)change_password.findViewById(R.id.user_item_summary)).setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// The layout must be set before ButterKnife.bind, which looks up the views by id in it.
		setContentView(R.layout.activity_settings);
		ButterKnife.bind(this);

		setupToolbar();
		refreshItems();
		// Links the presenter retained across a configuration change to this screen.
		getPresenter();
	}

	@Override
	protected void onDestroy() {
		if (presenter != null) {
			// Unlinking lets pending request callbacks see a null view and return without touching
			// this destroyed activity.
			presenter.setLinker(null);
		}
		super.onDestroy();
	}

	/**
	 * Handing the presenter over lets a recreated activity pick it up in getPresenter
	 * instead of building a new one, so its loading flag carries over.
	 */
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		return getPresenter();
	}

	/**
	 * Opens the contact privacy picker preset to the current level and hands it the callback for
	 * that row.
	 */
	protected void showVisibilityDialog(int title, PrivacyLevel visibility, PrivacyCallback callback) {
		new ContactPrivacyPicker(
				this,
				title,
				visibility,
				callback
		).show();
	}

	/**
	 * The listener given to the picker opens url through UrlOpenListenerA, which also finishes
	 * this activity.
	 */
	protected void showUpdateDialog(String title, String url) {
		new TwoButtonPicker (
				this,
				R.string.progress_title,
				R.string.need_update,
				R.string.cancel, R.string.goto_google_play,
				new UrlOpenListenerA(this, url)
		).show();
	}

	/**
	 * Same as the update dialog but with one button, wired to UrlOpenListenerB.
	 */
	protected void showLinkDialog(String title, String url) {
		new OneButtonPicker (
				this,
				R.string.progress_title,
				R.string.goto_website,
				R.string.goto_google_play,
				new UrlOpenListenerB(this, url)
		).show();
	}

	protected void showLatestVersion() {
		new OneButtonPicker (
				this,
				R.string.progress_title,
				R.string.s_version_lastest,
				R.string.s_confirm,
				null
		).show();
	}

	//////////////////////////////////////////////////////////////

	@Override
	public void setLinked(Linkable linkable) {
		// The Linkable must be a SettingsPresenter, or the cast throws ClassCastException.
		setPresenter((SettingsPresenter)linkable);
	}

	@Override
	public void refreshView() {
		refreshItems();
	}

	//////////////////////////////////////////////////////////////

	public void setPresenter(SettingsPresenter presenter) {
		// The old presenter is unlinked and passed to LeakCanaryHelper before it is replaced, then
		// the new one is linked to this activity. Passing null leaves no presenter. Passing the
		// current one unlinks, watches and relinks it.
		if (this.presenter == null) {
		} else {
			this.presenter.setLinker(null);
			LeakCanaryHelper.watch(this.presenter);
		}
		this.presenter = presenter;
		if (this.presenter == null) {
		} else {
			this.presenter.setLinker(this);
		}
	}

	@Override
	public void showMessage(int code, String message) {
		// ErrorCode.getMessage turns the code and server message into display text; showNotice
		// does exactly the same.
		String msg = ErrorCode.getMessage(this, code, message);
		getNotifier().showMessage(msg);
	}

	@Override
	public void showNotice(int code, String message) {
		String msg = ErrorCode.getMessage(this, code, message);
		getNotifier().showMessage(msg);
	}

	@Override
	public void handleResult(int code, String title, String url) {
		// Code 0 says this version is the latest, 10012 offers an update, and any other code shows
		// the website link.
		if (code == 0) {
			showLatestVersion();
		} else if (10012 == code) {
			showUpdateDialog(title, url);
		} else {
			showLinkDialog(title, url);
		}
	}

	//////////////////////////////////////////////////////////////

	public SettingsPresenter getPresenter() {
		// Resolves lazily. It keeps an existing presenter, or else takes the retained one, or else
		// creates a SettingPresenter. Whatever it finds or creates is linked through setPresenter,
		// so callers never get null.
		if (presenter != null) {
		} else {
			// On a fresh start this yields null, so setPresenter(null) changes nothing and the
			// next check creates a new presenter.
			setPresenter((SettingsPresenter)getLastCustomNonConfigurationInstance());
		}
		if (presenter != null) {
		} else {
			setPresenter(new SettingPresenter());
		}
		return presenter;
	}

	//////////////////////////////////////////////////////////////

	@OnClick(R.id.backButton)
	void onBackButtonPressed() {
		onBackPressed();
	}

	@OnClick(R.id.row_logs)
	protected void pressLogs() {
		startActivity(new Intent(this, ApiLogActivity.class));
	}

	@OnClick(R.id.row_lurk)
	protected void pressLurkStatus() {
		String[] items = {
				getString(R.string.lurk_public),
				getString(R.string.lurk_disable_nearby),
				getString(R.string.lurk_hidden)
		};
		// Maps the stored status to a list index: PUBLIC gives 0, DISABLE_NEARBY gives 1, and any
		// other value, null included, gives 2. This order must match items.
		int i = 0;
		LurkStatus status = SettingHelper.getInstance().getLurkStatus();
		if (status == LurkStatus.PUBLIC) {
			i = 0;
		} else if (status == LurkStatus.DISABLE_NEARBY) {
			i = 1;
		} else {
			i = 2;
		}
		new SelectionPicker(this, R.string.lurk,
				items, i,
				new SettingPrivacyDialogListener(this)).show();
	}

	@OnClick(R.id.row_search_visibility)
	protected void pressVisibilityInSearchResult() {
		List<String> list = new ArrayList<String>();
		list.add(getString(R.string.visible));
		list.add(getString(R.string.invisible));
		// Index 0 is visible and 1 is invisible, matching the order the labels were added; the
		// branch below always sets it.
		int i = 1;
		if (getPresenter().isSearchVisible()) {
			i = 0;
		} else {
			i = 1;
		}
		new SelectionPicker(this, R.string.show_in_search,
				list, i,
				new SettingSearchDialogListener(this)).show();
	}

	@OnClick(R.id.row_phone_visibility)
	protected void pressPhoneVisibility() {
		showVisibilityDialog(
				R.string.contact_phone,
				getPresenter().getPhoneVisibility(),
				new SettingPrimaryCallback(SettingActivity.this));
	}

	@OnClick(R.id.row_wechat_visibility)
	protected void pressWechatVisibility() {
		showVisibilityDialog(
				R.string.contact_wechat,
				getPresenter().getWechatVisibility(),
				new SettingSecondaryCallback(SettingActivity.this));
	}

	@OnClick(R.id.row_qq_visibility)
	protected void pressQQVisibility() {
		showVisibilityDialog(
				R.string.contact_qq,
				getPresenter().getQQVisibility(),
				new SettingTertiaryCallback(SettingActivity.this));
	}

	@OnClick(R.id.row_version)
	public void pressVersionCheck() {
		// The outcome comes back through LoadSettingsCallback to handleResult or showNotice.
		getPresenter().checkVersion();
	}

	@OnClick(R.id.row_password)
	public void pressChangePassword() {
		startActivity(new Intent(this, ChangePasswordActivity.class));
	}

	@OnClick(R.id.sign_out)
	protected void pressLogout() {
		// The request is only started, and the chat client logs out right away without waiting for
		// it. The activity then finishes with result code 61443 for the screen that started it.
		RequestHelper.request(new SettingRequestCallback(this));
		EMChatManager.getInstance().logout();
		setResult(61443);
		finish();
	}

	//////////////////////////////////////////////////////////////

	public void setLurkStatus(LurkStatus lurkStatus) {
		// Each setter sends one changed field. The presenter drops the change if an earlier update
		// is still loading, and then no row refresh follows.
		getPresenter().setLurkStatus(lurkStatus);
	}

	public void setSearchVisible(boolean searchVisible) {
		getPresenter().setSearchVisible(searchVisible);
	}

	public void setPhoneVisibility(PrivacyLevel phoneVisibility) {
		getPresenter().setPhoneVisibility(phoneVisibility);
	}

	public void setWechatVisibility(PrivacyLevel wechatVisibility) {
		getPresenter().setWechatVisibility(wechatVisibility);
	}

	public void setQQVisibility(PrivacyLevel qqVisibility) {
		getPresenter().setQQVisibility(qqVisibility);
	}

}
