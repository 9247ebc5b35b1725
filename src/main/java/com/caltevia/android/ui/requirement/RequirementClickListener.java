/*
 * Callback for a tapped requirement row, given its adapter position.
 */
package com.caltevia.android.ui.requirement;

public interface RequirementClickListener {

	void onItemClick(int position);
}
