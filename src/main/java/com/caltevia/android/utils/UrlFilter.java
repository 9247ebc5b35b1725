/*
 * Returns every insertion unchanged, so a field with this filter accepts any input.
 */
package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

final class UrlFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return source;
    }
}
