package com.caltevia.android.pages.profile;

/**
 * Whether the profile screen shows the profile read-only (NORMAL) or as an editable form (EDIT).
 */
public enum EditMode {
    NORMAL,
    EDIT
}
