/*
 * Form data view that also holds a whole skill, a busy flag and refresh.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.model.Skill;

public interface SkillDetailView extends SkillFormData {

    void setSkill(Skill skill);

    Skill getSkill();

    boolean isBusy();

    void refresh();

}
