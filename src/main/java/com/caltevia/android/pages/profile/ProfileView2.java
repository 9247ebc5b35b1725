/*
 * View side of the profile screen: shows messages, warnings, alerts, toasts and an input remark
 * picker, toggles a loading indicator, supplies the title text and refreshes the profile.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.pages.tool.InputRemarkPicker;
import com.caltevia.mvp.Linker;

public interface ProfileView2 extends Linker {
    public void showMessage(int id, String message);
    public void showPicker(InputRemarkPicker picker);
    public void showToast(String message);
    public void showWarning(int id, String message);
    public void showAlert(int id, String message);
    public void hideLoading();
    public void showLoading();
    public String getTitleText();
    public void refreshProfile();

}
