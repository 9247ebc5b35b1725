/*
 * Drops an insertion unless every character is a letter, digit, '@', '.', '_' or '-'; only the
 * inserted text is checked, not the resulting address.
 */
package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

final class EmailFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern = Pattern.compile("[@a-zA-Z0-9._-]+");
        if (!pattern.matcher(source).matches()) {
            return "";
        }
        return source;
    }
}
