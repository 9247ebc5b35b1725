/*
 * Relays a version-check result to the presenter's linked view. On success it passes the code,
 * version and download URL to handleResult. On error it shows a notice. Either way it does nothing
 * when no view is linked.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.android.api.VersionCheckAPI;

class LoadSettingsCallback extends VersionCheckAPI {

	final SettingPresenter	presenter;

	LoadSettingsCallback(SettingPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess() {
		if (presenter.getView() == null) {
			return;
		}
		presenter.getView().handleResult(getCode(), getVersion(), getDownloadUrl());
	}

	@Override
	public void onError(int code, String message, Throwable e) {
		if (presenter.getView() == null) {
			return;
		}
		presenter.getView().showNotice(code, message);
	}
}
