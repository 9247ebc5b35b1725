package com.caltevia.android.ui.user;

/**
 * Receives taps on a contact row.
 */
public interface ItemClickListener {

    /**
     * position is the adapter position read when the row was tapped; type tells which part of the
     * row was tapped.
     */
    void onItemClick(int position, ContactItemType type);
}
