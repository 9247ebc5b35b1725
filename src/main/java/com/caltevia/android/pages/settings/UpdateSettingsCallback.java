/*
 * Finishes a settings update request. On success it writes the values from the API object into the
 * SettingHelper singleton. In both outcomes it clears the presenter's loading flag, then notifies
 * the view if one is linked.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.api.UserSettingAPI;
import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.utils.LurkStatus;
import com.caltevia.android.utils.SettingHelper;

class UpdateSettingsCallback extends UserSettingAPI {

	final SettingPresenter	presenter;

	UpdateSettingsCallback(SettingPresenter presenter, Boolean searchVisible, LurkStatus lurkStatus,
			PrivacyLevel phoneVisibility, PrivacyLevel qqVisibility, PrivacyLevel wechatVisibility) {
		super(searchVisible, lurkStatus, phoneVisibility, qqVisibility, wechatVisibility);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess() {
		SettingHelper pref = SettingHelper.getInstance();
		// All five settings are written from the getters, not only the field that was changed.
		pref.setSearchResultListVisibility(isFindAllowed());
		pref.setLurkStatus(getDisplayPref());
		pref.setMyPhoneNumberVisibility(getPhoneDisplayPref());
		pref.setMyWeChatIdVisibility(getWeixinDisplayPref());
		pref.setMyQQNumberVisibility(getQqDisplayPref());

		// Cleared before the null-view check, so an update finishing after the screen is gone does
		// not block later updates.
		presenter.loading = false;
		if (presenter.getView() == null) {
			return;
		}
		presenter.getView().refreshView();
	}

	@Override
	public void onError(int code, String message, Throwable e) {
		presenter.loading = false;
		if (presenter.getView() == null) {
			return;
		}
		presenter.getView().showMessage(code, message);
	}
}
