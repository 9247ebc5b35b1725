package com.caltevia.android.pages.profile;

import com.caltevia.android.R;
import com.caltevia.android.ui.list.SimpleEasyListViewDecorator;

/**
 * List look for the requirement fragment: dividers on, with the photo icon and title.
 */
class RequirementListFragmentConfig extends SimpleEasyListViewDecorator {
	
    final UserRequirementListFragment fragment;
    
    RequirementListFragmentConfig(UserRequirementListFragment frag) {
    	fragment = frag;
    }
    
    /**
     * Set EasyListView divider (enable)
     *
     * @return Return true to enable, or false to disable
     */
    @Override
    public boolean isDividerEnabled() {
        return true;
    }

    /**
     * Set EasyListView item vertical spacing (pixels)
     *
     * @return Item spacing (pixels)
     */
    @Override
    public int getItemSpacing() {
        // Looked up on each call in pixels for the current screen; the fragment must be attached
        // to reach its resources.
        return fragment.getResources().getDimensionPixelSize(R.dimen.SpacingNormal);
    }

    /**
     * Get icon resource
     *
     * @return icon resource
     */
    @Override
    protected int getIconRes() {
        return R.drawable.icon_photo;
    }

    /**
     * Get title resource
     *
     * @return title resource
     */
    @Override
    protected int getTitleRes() {
        return R.string.UserPhotoList;
    }
	
}
