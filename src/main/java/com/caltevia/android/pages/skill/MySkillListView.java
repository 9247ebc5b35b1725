/*
 * View for the my-skill list: a linker that receives load results.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.mvp.Linker;

public interface MySkillListView extends Linker, SkillLoadCallback {

}
