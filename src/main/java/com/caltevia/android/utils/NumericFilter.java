/*
 * Lets an insertion through only when every character is an ASCII digit; a paste like "12a" is
 * dropped whole, and only the inserted text is checked.
 */
package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

final class NumericFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Pattern pattern = Pattern.compile("[0-9]+");
        if (!pattern.matcher(source).matches()) {
            return "";
        }

        return source;
    }
}
