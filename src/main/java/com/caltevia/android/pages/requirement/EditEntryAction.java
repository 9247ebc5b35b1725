/*
 * Callback that opens the requirement screen for one entry: it builds an intent from the
 * fragment's activity and the entry's id, then starts it through the fragment so the result
 * returns to that fragment.
 */
package com.caltevia.android.pages.requirement;

import android.content.Intent;

import com.caltevia.android.common.Callback;
import com.caltevia.android.model.Requirement;

class EditEntryAction implements Callback {
    final RequirementListFragment fragment;
    final Requirement entry;

    EditEntryAction(RequirementListFragment fragment, Requirement entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public void execute() {
        Intent intent = RequirementActivity.createIntent(fragment.getActivity(), entry.id);
        fragment.startActivityForResult(intent, 0xB003);
    }
}
