/*
 * Opens the image browser at the clicked view's position in an id array.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import java.util.Arrays;

class SkillDetailIdClickListener implements View.OnClickListener {

    final SkillDetailActivity activity;
    final int[] ids;

    SkillDetailIdClickListener(SkillDetailActivity activity, int[] ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        // binarySearch requires ids sorted ascending. For example, with ids {10, 20, 30}, view id
        // 20 gives index 1, while id 25 gives a negative value and is ignored.
        int index = Arrays.binarySearch(ids, v.getId());
        if (-1 < index) {
            activity.openImageBrowser(index);
        }
    }

}
