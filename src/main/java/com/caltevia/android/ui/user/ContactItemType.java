package com.caltevia.android.ui.user;

/**
 * Which part of a contact row was tapped: the user block (USER_DATA) or the user's skill line
 * (SKILL).
 */
public enum ContactItemType {
    USER_DATA,
    SKILL
}
