/*
 * Applies the result of the search filter popup to UserSearchActivity. It stores each chosen
 * filter on the activity, reloads the user list with a bundle built from those filters, then
 * dismisses the popup.
 */
package com.caltevia.android.pages.profile;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.tool.FilterChangeListener;

class UserSearchFilterListener implements FilterChangeListener {

	final UserSearchActivity activity;
	
	UserSearchFilterListener(UserSearchActivity input) {
		activity = input;
	}
	

	@Override
	public void onResult(Gender gender, Integer experience, DictItem industry1,
			DictItem industry2, DictItem expertise, MaritalStatus marital) {
		// Both null and Gender.UNKNOWN are stored as null, so the bundle below never carries
		// UNKNOWN.
		activity.genderFilter = gender == null || gender == Gender.UNKNOWN ? null : gender;
		activity.maritalFilter = marital;
		activity.experienceFilter = experience;
		activity.industryLv1Filter = industry1;
		activity.industryLv2Filter = industry2;
		activity.tagFilter = expertise;

		// The fields are set first so that the bundle reads the normalized gender; experience is
		// passed as given.
		activity.showUserList(UserSearchActivity.createFilterBundle(activity.genderFilter
				, activity.maritalFilter
				, experience
				, activity.industryLv1Filter
				, activity.industryLv2Filter
				, activity.tagFilter));
		
		activity.filterPopup.dismiss();
	}

}
