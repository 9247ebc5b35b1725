package com.caltevia.android.pages.skill;

import com.caltevia.mvp.Linker;

/**
 * View side of skill detail; load failures have their own method, separate from showError.
 */
public interface SkillDetailScreen extends Linker {

    void showError(int code, String message);

    void showLoading();

    void hideLoading();

    void showLoadError(int code, String message);

}
