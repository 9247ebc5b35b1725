/*
 * Opens the image browser at the photo whose slot was clicked, found by the clicked view's
 * position in the id array shared with the photo list holder.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import java.util.Arrays;

class PhotoClickListener implements View.OnClickListener {

    final PhotoListHolder holder;
    final int[] ids;

    PhotoClickListener(PhotoListHolder holder, int[] ids) {
        this.holder = holder;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        // Scans ids in order; bind uses the same order for photos, so index i is photo i (the
        // third id opens position 2). An id not in the array leaves location at -1 and nothing
        // opens.
        int id = v.getId();
        int location = -1;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                location = i;
                break;
            }
        }
        if (location > -1) {
            holder.activity.openImageBrowser(location);
        }
    }
}
