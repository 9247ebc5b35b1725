/* Stand-in for EasyList's EasyListViewDecorator (me.zhennan.android.easyui, not served by any
 * registry): the looks of an EasyList. createItemView gives the view shown in the empty box when
 * the list has no items; createHeaderView and createFooterView give the first and last rows.
 * Spacing (pixels): getOffset above the first row, getItemSpacing between rows, getItemPadding
 * left and right of each row, and with isDividerEnabled a line of getDividerHeight between rows. */
package me.zhennan.android.easyui.library.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public interface EasyListViewDecorator {

    boolean isDividerEnabled();

    /** A layout manager, or null for a list (getColumnCount above 1 makes a grid). */
    RecyclerView.LayoutManager getLayoutManager();

    int getColumnCount();

    View createItemView(ViewGroup parent);

    View createHeaderView(ViewGroup parent);

    View createFooterView(ViewGroup parent);

    default int getOffset() {
        return 0;
    }

    default int getItemSpacing() {
        return 0;
    }

    default int getItemPadding() {
        return 0;
    }

    default int getDividerHeight() {
        return 1;
    }
}
