/*
 * Per-activity profile holder: the id comes from setTitle, and the model is built on first request
 * and then reused.
 */
package com.caltevia.android.pages.profile;

class ProfileMvpImpl implements ProfileMvp {
    private String title;
    private String intro;
    private ProfileModel model;
    final ProfileActivity activity;

    ProfileMvpImpl(ProfileActivity activity) {
        this.activity = activity;
        title = null;
        intro = null;
        model = null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getProfileId() {
        // Returns whatever setTitle last stored, which is null until setTitle is called.
        return title;
    }

    @Override
    public ProfileModel getModel() {
        // Only the first call builds a UserProfilePresenter; later calls return that same
        // instance.
        if (model != null) {
            return model;
        }
        model = new UserProfilePresenter();
        return model;
    }

    @Override
    public ProfileSectionModel getSkillSection() {
        // Both section getters return null here, so callers receive no section model.
        return null;
    }

    @Override
    public PhotoListModel getPhotoSection() {
        return null;
    }

}
