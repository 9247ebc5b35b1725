package com.caltevia.android.pages.im;

/**
 * Which contact list is shown: friends, the users one follows (ATTENTION), or one's fans.
 */
public enum ContactListType {
    FRIEND,
    ATTENTION,
    FAN
}
