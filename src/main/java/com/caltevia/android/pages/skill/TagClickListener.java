/*
 * Maps a tapped slot view to its index in ids. It opens the image in that slot or, for a slot past
 * the last image, starts picking photos.
 */
package com.caltevia.android.pages.skill;

import android.view.View;

import java.util.Arrays;

class TagClickListener implements View.OnClickListener {

    final SkillFormActivity activity;

    final int[] ids;

    TagClickListener(SkillFormActivity activity, int[] ids) {
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        // ids must be sorted ascending for binarySearch; a view id not in the array gives a
        // negative index and is ignored.
        int ndx = Arrays.binarySearch(ids, v.getId());
        if (0 <= ndx) {
            int size = activity.getPresenter().getImages() == null ? 0 : activity.getPresenter().getImages().length();
            if (ndx < size) {
                activity.showImage(ndx);
            } else {
                activity.pickPhotos();
            }
        }
    }

}
