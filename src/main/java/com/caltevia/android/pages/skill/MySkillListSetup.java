/*
 * Supplies the my-skill list decorator with its icon, title and divider settings.
 */
package com.caltevia.android.pages.skill;

import com.caltevia.android.R;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

class MySkillListSetup extends SimpleEasyListViewDecorator {

    final MySkillListActivity activity;

    MySkillListSetup(MySkillListActivity activity){
        this.activity = activity;
    }

    @Override
    protected int getIconRes() {
        return R.drawable.skill_dark;
    }

    @Override
    protected int getTitleRes() {
        return R.string.page_title_my_skill_list;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override
    public int getDividerHeight() {
        // The dimension is converted to a whole pixel count for the screen's density; a non-zero
        // size never rounds below one pixel.
        return activity.getResources().getDimensionPixelSize(
                R.dimen.common_line_width);
    }

}
