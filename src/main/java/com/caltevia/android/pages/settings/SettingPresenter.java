/*
 * Presenter for the settings screen. It reads current values from the SettingHelper singleton and
 * sends changes through RequestHelper with an UpdateSettingsCallback, which stores the result and
 * refreshes the view. The view is held as the MVP linker, so getLinker and setLinker map onto
 * getView and setView. Callbacks reach the screen only while a view is linked.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.utils.LurkStatus;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.android.utils.SettingHelper;
import com.caltevia.mvp.Linker;

public class SettingPresenter implements SettingsPresenter {

	private SettingsView	view		= null;
	/**
	 * True while an update request is pending; set here and cleared only by UpdateSettingsCallback
	 * on success or error.
	 */
	boolean					loading		= false;

	public SettingPresenter() {
	}

	public void setView(SettingsView view) {
		this.view = view;
	}

	public SettingsView getView() {
		return view;
	}

	@Override
	public Linker getLinker() {
		return getView();
	}

	@Override
	public void setLinker(Linker linker) {
		setView((SettingsView)linker);
	}

	//////////////////////////////////////////////////////////////

	@Override
	public boolean isSearchVisible() {
		return SettingHelper.getInstance().isSearchResultListVisibility();
	}

	@Override
	public PrivacyLevel getPhoneVisibility() {
		return SettingHelper.getInstance().getMyPhoneNumberVisibility();
	}

	@Override
	public PrivacyLevel getWechatVisibility() {
		return SettingHelper.getInstance().getMyWeChatIdVisibility();
	}

	@Override
	public PrivacyLevel getQQVisibility() {
		return SettingHelper.getInstance().getMyQQNumberVisibility();
	}

	//////////////////////////////////////////////////////////////

	protected void updateSettings(
			Boolean searchVisible,
			LurkStatus lurkStatus,
			PrivacyLevel phoneVisibility,
			PrivacyLevel qqVisibility,
			PrivacyLevel wechatVisibility) {
		// Only one update runs at a time: a change made while loading is dropped, not queued. Each
		// setter passes one non-null field and null for the rest. For example,
		// setSearchVisible(true) sends (TRUE, null, null, null, null).
		if (loading) {
		} else {
			loading = true;
			RequestHelper.request(new UpdateSettingsCallback(this,
					searchVisible, lurkStatus,
					phoneVisibility, qqVisibility, wechatVisibility));
		}
	}

	@Override
	public void setLurkStatus(LurkStatus lurkStatus) {
		updateSettings(null, lurkStatus, null, null, null);
	}

	@Override
	public void setSearchVisible(boolean searchVisible) {
		updateSettings(Boolean.valueOf(searchVisible), null, null, null, null);
	}

	@Override
	public void setPhoneVisibility(PrivacyLevel phoneVisibility) {
		updateSettings(null, null, phoneVisibility, null, null);
	}

	@Override
	public void setWechatVisibility(PrivacyLevel wechatVisibility) {
		// WeChat goes last because updateSettings takes QQ before WeChat.
		updateSettings(null, null, null, null, wechatVisibility);
	}

	@Override
	public void setQQVisibility(PrivacyLevel qqVisibility) {
		updateSettings(null, null, null, qqVisibility, null);
	}

	//////////////////////////////////////////////////////////////

	@Override
	public void checkVersion() {
		// Version checks ignore the loading flag, so each tap starts its own request.
		RequestHelper.request(new LoadSettingsCallback(this));
	}

}
