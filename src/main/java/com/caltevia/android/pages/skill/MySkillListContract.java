/*
 * Presenter contract for the my-skill list: it links to a view and adds list paging.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.mvp.Linkable;

public interface MySkillListContract extends Linkable, SkillListView {

}
