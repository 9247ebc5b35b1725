/*
 * Drops an insertion unless all its characters are ASCII letters, digits, '-', '_' or '.'; a paste
 * such as "ab c" is rejected whole.
 */
package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

final class NoSpecialCharFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9-_.]+");
        if (!pattern.matcher(source).matches()) {
            return "";
        }

        return source;
    }
}
