package com.caltevia.android.pages.search;

/**
 * The single list the search screen shows: users or skills. No mode (null) shows both.
 */
public enum SearchType {
    USER,
    SKILL
}
