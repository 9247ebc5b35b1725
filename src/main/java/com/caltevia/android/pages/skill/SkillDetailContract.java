/*
 * Presenter contract for skill detail: load a skill by id, read the loaded skill, and save it.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.model.Skill;
import com.caltevia.mvp.Linkable;

public interface SkillDetailContract extends Linkable {

    void loadSkill(String id);

    Skill getSkill();

    void saveSkill();

}
