/*
 * View contract for a requirement detail screen: it shows errors, shows a given item and finishes
 * an edit.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.model.Requirement;
import com.caltevia.mvp.Linker;

public interface RequirementDetailView extends Linker {

	void showError(int code, String message);

	void showDeleteError(int code, String message);

	void showDetail(Requirement item);

	void finishEditing();

}
