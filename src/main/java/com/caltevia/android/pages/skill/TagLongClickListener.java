/*
 * Long-pressing a slot view listed in ids asks the activity to confirm deleting that slot's index.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import java.util.Arrays;

class TagLongClickListener implements View.OnLongClickListener {

    final SkillFormActivity activity;

    final int[] ids;

    TagLongClickListener(SkillFormActivity activity, int[] ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public boolean onLongClick(View v) {
        int ndx = Arrays.binarySearch(ids, v.getId());
        if (0 <= ndx) {
            activity.confirmDelete(ndx);
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
        return false;
    }

}
