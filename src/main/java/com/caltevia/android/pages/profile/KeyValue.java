/*
 * Title and value shown as one key-value row, view type 4 in InfoAdapter.
 */
package com.caltevia.android.pages.profile;

class KeyValue {
    final ProfileActivity profile;

    public String title;
    public String value;

    public KeyValue(ProfileActivity p_, String title_, String value_) {
        profile = p_;

        title = title_;
        value = value_;
    }
}
