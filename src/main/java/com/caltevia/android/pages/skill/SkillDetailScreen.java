package com.caltevia.android.pages.skill;

import com.caltevia.mvp.Linker;

/**
 * View side of skill detail: onLoaded and onError answer the load, hideLoading and showLoadError
 * answer a purchase.
 */
public interface SkillDetailScreen extends Linker {

    void onError(int code, String message);

    void onLoaded();

    void hideLoading();

    void showLoadError(int code, String message);

}
