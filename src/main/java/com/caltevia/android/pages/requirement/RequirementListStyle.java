/*
 * Styles the requirement list for the fragment. An empty list shows the given icon and message,
 * dividers are turned off, and the gap between items is read from the fragment's resources.
 */
package com.caltevia.android.pages.requirement;

import com.caltevia.android.R;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

class RequirementListStyle extends SimpleEasyListViewDecorator {
    final RequirementListFragment fragment;

    RequirementListStyle(RequirementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected int getIconRes() {
        return R.drawable.ic_list_content_empty;
    }

    @Override
    protected int getTitleRes() {
        return R.string.require_list_empty;
    }

    @Override
    public boolean isDividerEnabled() {
        return false;
    }

    @Override public int getItemSpacing() {
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        return fragment.getResources().getDimensionPixelSize(R.dimen.spacing_list_margin);
    }
}
