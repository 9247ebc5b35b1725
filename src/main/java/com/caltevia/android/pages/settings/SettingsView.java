/*
 * Callbacks a settings presenter uses to refresh the screen, report errors and return
 * version-check results.
 */
package com.caltevia.android.pages.settings;

import com.caltevia.mvp.Linker;

public interface SettingsView extends Linker {

	void refreshView();

	void showMessage(int code, String message);
	void showNotice(int code, String message);
	void handleResult(int code, String title, String url);

}
