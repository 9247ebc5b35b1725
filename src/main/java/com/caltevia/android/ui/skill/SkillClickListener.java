/*
 * Receives the adapter position of a tapped skill row.
 */
package com.caltevia.android.ui.skill;

public interface SkillClickListener {
    void onItemClick(int position);
}
