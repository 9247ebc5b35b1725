/*
 * Lets a selection list show an error or an empty state.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.mvp.Linker;

public interface RequirementSelectionView extends Linker {
	void showError(int code, String message);

	void showEmpty();
}
