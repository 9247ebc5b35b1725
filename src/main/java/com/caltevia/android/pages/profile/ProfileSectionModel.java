package com.caltevia.android.pages.profile;

import com.caltevia.mvp.Linkable;

import java.util.List;

/**
 * Skill section data with description and requirement text, an editable flag, and save and reset.
 */
public interface ProfileSectionModel extends Linkable {
    public List getSkills();
    public void setSkills(List skills);
    public void addSkill(String skill);
    public String getDescription();
    public void setDescription(String description);
    public String getRequirement();
    public boolean isEditable();
    public void save();
    public void reset();
}
