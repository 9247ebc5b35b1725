package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Tests the field text with the input in place of the range it replaces, so the check applies to
 * the whole value, not just the typed character.
 */
final class PriceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Pattern pattern = Pattern.compile("^[0-9]+(\\.[0-9]*)?$");
        String result = String.valueOf(dest.subSequence(0, dstart)) + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!pattern.matcher(result).matches()){
            return "";
        }

        return source;
    }
}
