/*
 * Callback whose execute opens RequirementSearchActivity from the fragment's host activity, using
 * an explicit intent that carries no extras.
 */
package com.caltevia.android.pages.main;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.pages.requirement.RequirementSearchActivity;

class RequirementSearchClickListener implements Callback{
    final RequirementMainFragment fragment;

    RequirementSearchClickListener(RequirementMainFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void execute() {
        // Uses getActivity as the intent's context, so this should only run while the fragment is
        // attached.
        Intent intent=new Intent(this.fragment.getActivity(), RequirementSearchActivity.class);
        this.fragment.startActivity(intent);
    }
}
