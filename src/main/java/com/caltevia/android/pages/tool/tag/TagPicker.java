/*
 * Builds a selection dialog over a list of DictItems. Each item's toString() becomes a row label,
 * and a PickerClickListener over the same list maps a chosen row back to its DictItem for the
 * OnTagPickListener.
 */
package com.caltevia.android.pages.tool.tag;

import android.content.Context;
import android.content.DialogInterface;

import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.tool.SelectionPicker;

import java.util.ArrayList;
import java.util.List;

public class TagPicker extends SelectionPicker {

    public TagPicker(final Context context, final int titleId, final int defaultIndex,
                      final List<DictItem> region, final OnTagPickListener listener) {
        super(context);
        List<String> items = new ArrayList();
        for (int i = 0; i < region.size(); i++) {
            items.add(region.get(i).toString());
        }
        // defaultIndex is stored as given and is not checked against the size of region here.
        selectedIndex = defaultIndex;
        this.items = items;
        itemClickListener = new PickerClickListener(this, listener, region);
        showMessage(titleId);
        initProgress();
    }

    /**
     * Exposes the inherited click listener to classes of this package.
     */
    DialogInterface.OnClickListener getItemClickListener() {
        return itemClickListener;
    }
}
