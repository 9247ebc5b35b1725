/*
 * Callback for a tapped list row, given its adapter position.
 */
package com.caltevia.android.ui.list;

public interface ButtonClickListener {

	void onButtonClick(int position);
}
