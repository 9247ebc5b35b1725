/*
 * Adds a fixed pixel gap before RecyclerView items by setting each item's offset rect, either
 * above the item or to its left. The single-argument constructor uses the vertical form and skips
 * the first item.
 */
package com.caltevia.android.common.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @Title: ItemGapDecoration
 * @Package  com.caltevia.android.common.ui
 */
public class ItemGapDecoration extends RecyclerView.ItemDecoration {

    private int gap;
    private boolean includeFirst;
    private int orientation;

    public ItemGapDecoration(int gap) {
        this(gap, 0, false);
    }

    public ItemGapDecoration(int gap, int orientation, boolean includeFirst) {
        this.includeFirst = includeFirst;
        this.gap = gap;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Unless includeFirst is set, adapter position 0 gets no offset, so gaps appear only
        // between items.
        if (includeFirst) {

        } else {
            if (parent.getChildAdapterPosition(view) == 0) {
                return;
            }
        }
        // orientation 0 puts the gap above each item, 1 puts it to the left
        switch (orientation) {
            case 0:
                outRect.top = gap;
                break;
            // Any orientation other than 0 or 1 matches no case and adds no gap.
            case 1:
                outRect.left = gap;
                break;
        }
    }
}
