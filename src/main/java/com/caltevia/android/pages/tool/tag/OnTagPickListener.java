package com.caltevia.android.pages.tool.tag;

import com.caltevia.android.model.DictItem;

/**
 * Listener for dialog click.
 */
public interface OnTagPickListener {

    /**
     * Callback when an item is clicked.
     *
     * @param selected the picked item
     */
    void onPicked(DictItem selected);
}
