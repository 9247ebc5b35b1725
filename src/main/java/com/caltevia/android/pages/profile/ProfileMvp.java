/*
 * Gives the profile screen its id, main model and two section models.
 */
package com.caltevia.android.pages.profile;

public interface ProfileMvp {
    public String getProfileId();
    public ProfileModel getModel();
    public ProfileSectionModel getSkillSection();
    public PhotoListModel getPhotoSection();

}
