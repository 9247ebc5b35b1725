/*
 * Holds one name and string value for the query and form builders.
 */
package com.caltevia.android.utils;

class KV {
    public String key = null;
    public String value = null;

    public KV(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
