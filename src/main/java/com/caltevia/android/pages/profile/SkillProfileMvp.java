/*
 * Counterpart for skills. Only the skill section exists, made lazily as one
 * UserSkillListPresenter; the model and the photo section are null.
 */
package com.caltevia.android.pages.profile;

class SkillProfileMvp implements ProfileMvp {
	
	private String keyword;
	private String label;
	private ProfileSectionModel skillPresenter;
	
	final UserSkillListActivity activity;
	
	SkillProfileMvp(UserSkillListActivity activity) {
		this.activity = activity;
		keyword = null;
		label = null;
		skillPresenter = null;
	}

	@Override
	public String getProfileId() {
		// keyword has no setter in this class, so this returns null as constructed.
		return keyword;
	}

	@Override
	public ProfileModel getModel() {
		return null;
	}

	@Override
	public ProfileSectionModel getSkillSection() {
		if(skillPresenter == null) {
			skillPresenter = new UserSkillListPresenter();
		}
		return skillPresenter;
	}

	@Override
	public PhotoListModel getPhotoSection() {
		return null;
	}
}
