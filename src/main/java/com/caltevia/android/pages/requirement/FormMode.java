package com.caltevia.android.pages.requirement;

/**
 * Whether the requirement form posts a new requirement (NEW) or edits an existing one (EDIT).
 */
public enum FormMode {
    NEW,
    EDIT
}
