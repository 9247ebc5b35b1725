/*
 * Action callback view that can show a message and close itself.
 */
package com.caltevia.android.pages.skill;

public interface SkillFormView extends SkillActionCallback {

    void showMessage(String msg);

    void dismiss();

}
