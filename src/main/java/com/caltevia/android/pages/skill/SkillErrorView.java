/*
 * Action callback view that can show or clear an error message.
 */
package com.caltevia.android.pages.skill;

public interface SkillErrorView extends SkillActionCallback {

    void showError(String msg);

    void clearError();

}
