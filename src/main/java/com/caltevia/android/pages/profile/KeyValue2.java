/*
 * Holds one key/value text pair that ItemHolder shows in its two text views.
 */
package com.caltevia.android.pages.profile;

class KeyValue2 {

    final UserProfileFragment fragment;

    public String key;

    public String value;

    public KeyValue2(UserProfileFragment fragment, String key, String value) {
        this.fragment = fragment;
        this.key = key;
        this.value = value;
    }
}
