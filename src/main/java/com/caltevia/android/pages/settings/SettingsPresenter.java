/*
 * Contract the settings activity uses to read privacy values and submit changes and version
 * checks; as a Linkable it is tied to a SettingsView.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.model.PrivacyLevel;
import com.caltevia.android.utils.LurkStatus;
import com.caltevia.mvp.Linkable;

public interface SettingsPresenter extends Linkable {

	PrivacyLevel getPhoneVisibility();
	PrivacyLevel getQQVisibility();
	PrivacyLevel getWechatVisibility();

	boolean isSearchVisible();
	void setLurkStatus(LurkStatus lurkStatus);
	void setSearchVisible(boolean searchVisible);
	void setPhoneVisibility(PrivacyLevel phoneVisibility);
	void setQQVisibility(PrivacyLevel qqVisibility);
	void setWechatVisibility(PrivacyLevel wechatVisibility);

	void checkVersion();
}
