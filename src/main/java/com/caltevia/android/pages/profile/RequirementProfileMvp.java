/*
 * Supplies the requirement list screen with a single section. The photo section is one
 * UserRequirementListPresenter, made on first request. The model and the skill section are null.
 */
package com.caltevia.android.pages.profile;

class RequirementProfileMvp implements ProfileMvp {
	
	private String keyword;
	private String label;
	private PhotoListModel listPresenter;
	
	final UserRequirementListActivity activity;
	
	RequirementProfileMvp(UserRequirementListActivity activity) {
		this.activity = activity;
		keyword = null;
		label = null;
		listPresenter = null;
	}

	public void setKeyword(String kw) {
		keyword = kw;
	}

	@Override
	public String getProfileId() {
		return keyword;
	}

	@Override
	public ProfileModel getModel() {
		return null;
	}

	@Override
	public ProfileSectionModel getSkillSection() {
		return null;
	}

	@Override
	public PhotoListModel getPhotoSection() {
		// Created once and reused, so the view and the list state held by the presenter last
		// across repeated calls.
		if(listPresenter == null) {
			listPresenter = new UserRequirementListPresenter();
		}
		return listPresenter;
	}
	
	
}
