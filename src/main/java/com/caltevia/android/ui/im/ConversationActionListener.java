package com.caltevia.android.ui.im;

/**
 * Row callbacks, each given the holder's adapter position. onFirstOption follows the delete
 * confirmation and onSecondOption follows the mark-as-read confirmation.
 */
public interface ConversationActionListener {
    void onItemClick(int adapterPosition);
    void onFirstOption(int adapterPosition);
    void onSecondOption(int adapterPosition);
}
