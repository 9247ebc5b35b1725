/*
 * Click listener shared by the photo grid's image views. It looks up the clicked view's id in the
 * id array and opens the fragment's image browser at the index found.
 */
package com.caltevia.android.pages.profile;

import android.view.View;

import java.util.Arrays;

class PhotoClickListener4 implements View.OnClickListener {

    final PhotoListHolder2 holder;

    final int[] ids;

    PhotoClickListener4(PhotoListHolder2 holder, int[] ids) {
        this.holder = holder;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        int index = Arrays.binarySearch(ids, v.getId());

        // ignore views that are not in the photo list
        if (-1 >= index) {
            return;
        }

        holder.fragment.openImageBrowser(index);
    }
}
