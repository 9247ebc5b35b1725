/*
 * Handles a row picked in a list dialog by fetching the matching DictItem from the activity's
 * items list and passing it to updateItems.
 */
package com.caltevia.android.pages.requirement;

import android.content.DialogInterface;

import com.caltevia.android.model.DictItem;

class ListChoiceListener implements DialogInterface.OnClickListener {
    final RequirementFormActivity activity;

    ListChoiceListener(RequirementFormActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // which is used directly as an index into activity.items, so the dialog rows must be in
        // the same order as that list.
        this.activity.updateItems((DictItem)this.activity.items.get(which));
    }
}
