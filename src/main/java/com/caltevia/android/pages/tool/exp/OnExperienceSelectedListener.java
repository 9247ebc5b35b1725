/*
 * Callback that receives the chosen experience level, 0 to 11.
 */
package com.caltevia.android.pages.tool.exp;

public interface OnExperienceSelectedListener {
    void onSelected(int i);
}
