package com.caltevia.android.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Tests the current field text with the new input added after it, so the check applies to the
 * whole value, not just the typed character.
 */
final class PriceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Pattern pattern = Pattern.compile("^[0-9]+(.[0-9]*)?$");
        if (!pattern.matcher(String.valueOf(dest) + source).matches()){
            return "";
        }

        return source;
    }
}
