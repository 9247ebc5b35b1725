/*
 * Like the ASCII-only filter, but Chinese characters from 一 to 龥 are also allowed; any insertion
 * holding another character, such as a space, is dropped whole.
 */
package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

final class NoSpecialCharWithChineseFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9-_.一-龥]+");
        if (!pattern.matcher(source).matches()){
            return "";
        }

        return source;
    }
}
