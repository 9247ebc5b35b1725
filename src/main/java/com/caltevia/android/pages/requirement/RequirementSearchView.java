/*
 * Lets a search report an error or that results are ready.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.mvp.Linker;

public interface RequirementSearchView extends Linker {
	void showError(int code, String message);

	void showResults();
}
