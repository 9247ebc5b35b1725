/*
 * Shows the user filter popup below the activity's top view. The popup is kept in the fragment's
 * filterPopup field. On first use, or after a dismissal has nulled that field, a new popup is
 * built with a dismiss listener and a result listener attached. Reopening without a dismissal
 * reuses the same instance and its listeners.
 */
package com.caltevia.android.pages.main;

import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;

import com.caltevia.android.R;
import com.caltevia.android.common.Callback;
import com.caltevia.android.pages.tool.UserFilterPopup;

class UserDiscoveryFilterListener implements Callback{

    final UserDiscoveryFragment fragment;

    UserDiscoveryFilterListener(UserDiscoveryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void execute() {

        // the popup is created lazily and dropped again when dismissed
        if(this.fragment.filterPopup==null){
            this.fragment.filterPopup=new UserFilterPopup(this.fragment.getActivity());
            this.fragment.filterPopup.setOnDismissListener(new UserDiscoveryFilterDismissListener(this));
            this.fragment.filterPopup.setCallback(new UserDiscoveryFilterSelectListener(this));
        }

        // The anchor is looked up on the whole activity rather than the fragment's own layout,
        // then used with zero offsets and bottom gravity.
        PopupWindowCompat.showAsDropDown(this.fragment.filterPopup, this.fragment.getActivity().findViewById(R.id.top), 0, 0, Gravity.BOTTOM);

    }

}
