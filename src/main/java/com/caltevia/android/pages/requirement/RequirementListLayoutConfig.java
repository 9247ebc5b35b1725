/*
 * Sets the list layout for MyRequirementListActivity: no dividers, a column count of zero, the
 * settings drawable as the icon and requirement_title_mine as the title.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.R;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

class RequirementListLayoutConfig extends SimpleEasyListViewDecorator {
    final MyRequirementListActivity activity;
 RequirementListLayoutConfig(MyRequirementListActivity activity) {
this.activity = activity;
 }
 @Override
        public boolean isDividerEnabled() {
            return false;
        }

        @Override
        public int getColumnCount() {
            return 0;
        }

        @Override
        protected int getIconRes() {
            return R.drawable.ic_action_bar_setting;
        }

        @Override
        protected int getTitleRes() {
            return R.string.requirement_title_mine;
        }
}
