/*
 * Edit view: a linker with form and error callbacks, plus form-error display and dismiss2.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.mvp.Linker;

public interface SkillEditScreen extends Linker, SkillFormView, SkillErrorView {

    void showFormError(int code, String message);

    void dismiss2();

}
