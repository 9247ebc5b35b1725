/*
 * Binds the fragment's easyList field to the view with id easyList when ButterKnife binds the
 * fragment; a missing view makes findRequiredView fail, and unbind sets the field back to null.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.caltevia.android.R;

public class UserRequirementListFragment$$ViewBinder implements ViewBinder<UserRequirementListFragment> {
    @Override
    public void bind(Finder finder, final UserRequirementListFragment target, Object source) {
        target.easyList = finder.castView((View) finder.findRequiredView(source, R.id.easyList, "field 'easyList'"), R.id.easyList, "field 'easyList'");
    }

    @Override
    public void unbind(UserRequirementListFragment target) {
        target.easyList = null;
    }
}
